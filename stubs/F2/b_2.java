package F2;

/** Stands for kotlin-reflect's ClassConstructorDescriptor under its obfuscated name (descriptor type; kotlin-reflect is not on the class path). */
public interface b_2 {
    boolean u0();
}
