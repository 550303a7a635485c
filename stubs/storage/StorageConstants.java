package storage;

/** Stands for the storage name constant read by profile.ExpressionHelper's storage constructor. */
public final class StorageConstants {
    public static final String NAME = "storage";
}
