package E2;

/** Stands for kotlin-reflect's JvmBuiltInsCustomizer under its obfuscated name (descriptor type; kotlin-reflect is not on the class path). */
public interface o_2 {
    F2.e_2 f(F2.e_2 descriptor);
}
