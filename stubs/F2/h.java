package F2;

/** Stands for kotlin-reflect's ClassifierDescriptor under its obfuscated name (descriptor type; kotlin-reflect is not on the class path). */
public interface h {
    h a();

    v3.V_2 M();
}
