package storage;

/** Stand-in for the library owner object profile.ExpressionHelper's storage constructor takes; no member is called. */
public class StorageManager {
}
