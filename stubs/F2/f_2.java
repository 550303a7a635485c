package F2;

/** Stands for kotlin-reflect's ClassKind under its obfuscated name; a() is isSingleton. */
public enum f_2 {
    CLASS, INTERFACE, ENUM_CLASS, ENUM_ENTRY, ANNOTATION_CLASS, OBJECT;

    public boolean a() {
        return this == OBJECT || this == ENUM_ENTRY;
    }
}
