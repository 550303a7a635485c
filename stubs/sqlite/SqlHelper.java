package sqlite;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

/** Stands for androidx.sqlite.db.SupportSQLiteOpenHelper: holds the real one; writable() is getWritableDatabase. */
public class SqlHelper {
    public final SupportSQLiteOpenHelper helper;

    public SqlHelper(SupportSQLiteOpenHelper helper) {
        this.helper = helper;
    }

    public SqlConnection writable() {
        return new SqlConnection(helper.getWritableDatabase());
    }
}
