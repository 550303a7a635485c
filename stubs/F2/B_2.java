package F2;

/** Stands for kotlin-reflect's ModuleDescriptor under its obfuscated name (descriptor type; kotlin-reflect is not on the class path). */
public interface B_2 {
}
