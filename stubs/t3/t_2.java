package t3;

/** Stands for kotlin-reflect's AbbreviatedType holder; T0() is the expanded type under its obfuscated name (descriptor type; kotlin-reflect is not on the class path). */
public interface t_2 {
    v3.v_2 T0();
}
