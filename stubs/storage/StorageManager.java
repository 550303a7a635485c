package storage;

/** Stands for kotlin-reflect's StorageManager. */
public interface StorageManager {
}
