package F2;

/** Stands for kotlin-reflect's ConstructorDescriptor under its obfuscated name (descriptor type; kotlin-reflect is not on the class path). */
public interface j_2 {
    e_2 e0();

    boolean a0();

    i_2 m();

    boolean u0();
}
