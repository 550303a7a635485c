package descriptors;

/** Stands for kotlin-reflect's NoLookupLocation. */
public enum NoLookupLocation {
    FROM_JAVA_LOADER
}
