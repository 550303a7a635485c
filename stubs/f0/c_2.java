package f0;

import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

/** Stands for androidx.sqlite.db.SupportSQLiteQuery under its obfuscated name: f is bindTo. */
public interface c_2 extends SupportSQLiteQuery {
    default void f(SupportSQLiteProgram program) {
        bindTo(program);
    }
}
