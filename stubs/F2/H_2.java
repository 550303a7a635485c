package F2;

/** Stands for kotlin-reflect's PackageFragmentDescriptor under its obfuscated name (descriptor type; kotlin-reflect is not on the class path). */
public interface H_2 {
}
