package storage;

/** Stands for kotlin-reflect's storage names. */
public final class StorageConstants {
    public static final String NAME = "storageManager";

    private StorageConstants() {
    }
}
