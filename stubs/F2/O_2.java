package F2;

/** Stands for kotlin-reflect's PropertyAccessorDescriptor under its obfuscated name (descriptor type; kotlin-reflect is not on the class path). */
public interface O_2 extends u_2 {
}
