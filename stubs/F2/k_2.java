package F2;

/** Stands for kotlin-reflect's ClassDescriptor (companion owner) under its obfuscated name (descriptor type; kotlin-reflect is not on the class path). */
public interface k_2 {
    e3.g getName();
}
