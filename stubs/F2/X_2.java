package F2;

/** Stands for kotlin-reflect's TypeParameterDescriptor under its obfuscated name (descriptor type; kotlin-reflect is not on the class path). */
public interface X_2 {
}
