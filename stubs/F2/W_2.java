package F2;

/** Stands for kotlin-reflect's TypeAliasDescriptor under its obfuscated name (descriptor type; kotlin-reflect is not on the class path). */
public interface W_2 {
}
