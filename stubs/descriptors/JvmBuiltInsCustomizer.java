package descriptors;

/** Stands for kotlin-reflect's JvmBuiltInsCustomizer (descriptor type; kotlin-reflect is not on the class path). */
public interface JvmBuiltInsCustomizer {
    F2.e_2 f(F2.e_2 descriptor);
}
