package F2;

/** Stands for kotlin-reflect's PropertyDescriptor under its obfuscated name (descriptor type; kotlin-reflect is not on the class path). */
public interface P_2 {
}
