package F2;

/** Stands for kotlin-reflect's DeclarationDescriptor under its obfuscated name (descriptor type; kotlin-reflect is not on the class path). */
public interface i_2 {
}
