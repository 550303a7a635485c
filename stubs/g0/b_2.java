package g0;

import android.database.Cursor;

/** Stands for androidx.sqlite.db.SupportSQLiteDatabase under its obfuscated name: q() is query(String). */
public interface b_2 {
    Cursor q(String sql);
}
