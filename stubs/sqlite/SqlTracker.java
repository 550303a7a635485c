package sqlite;

import androidx.room.RoomDatabase;

/** Stands for Room's InvalidationTracker: sync is syncTriggers(database). */
public final class SqlTracker {
    public final RoomDatabase database;

    public SqlTracker(RoomDatabase database) {
        this.database = database;
    }

    public void sync(SqlConnection connection) {
        database.getInvalidationTracker().syncTriggers$room_runtime_release(connection.db);
    }
}
