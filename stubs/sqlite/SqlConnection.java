package sqlite;

import androidx.sqlite.db.SupportSQLiteDatabase;

/** Stands for androidx.sqlite.db.SupportSQLiteDatabase: holds the real one. */
public class SqlConnection {
    public final SupportSQLiteDatabase db;

    public SqlConnection(SupportSQLiteDatabase db) {
        this.db = db;
    }

    public boolean supportsNonExclusive() {
        return db.isWriteAheadLoggingEnabled();
    }

    public void beginNonExclusive() {
        db.beginTransactionNonExclusive();
    }

    public void begin() {
        db.beginTransaction();
    }

    public void setSuccessful() {
        db.setTransactionSuccessful();
    }

    public SqlStatement compile(String sql) {
        return new SqlStatement(db.compileStatement(sql));
    }
}
