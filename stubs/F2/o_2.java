package F2;

/** Stands for kotlin-reflect's DescriptorVisibility under its obfuscated name (descriptor type; kotlin-reflect is not on the class path). */
public interface o_2 {
}
