package N2;

/** Stands for kotlin-reflect's NoLookupLocation under its obfuscated name. */
public enum b_2 {
    FROM_JAVA_LOADER
}
