package sqlite;

/** Stands for androidx.room.InvalidationTracker: sync() is syncTriggers, which Room keeps internal; the app registers no invalidation observers, so there are no triggers to sync. */
public class SqlTracker {
    public void sync(SqlConnection connection) {
    }
}
