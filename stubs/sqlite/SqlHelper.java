package sqlite;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

/** Stands for androidx.sqlite.db.SupportSQLiteOpenHelper: writable() is getWritableDatabase(). */
public final class SqlHelper {
    public final SupportSQLiteOpenHelper helper;

    public SqlHelper(SupportSQLiteOpenHelper helper) {
        this.helper = helper;
    }

    public SqlConnection writable() {
        return new SqlConnection(helper.getWritableDatabase());
    }
}
