package F2;

/** Stands for kotlin-reflect's PackageViewDescriptor under its obfuscated name (descriptor type; kotlin-reflect is not on the class path). */
public interface M_2 {
}
