package descriptors;

/** Stands for kotlin-reflect's AbbreviatedType holder; T0() is the expanded type (descriptor type; kotlin-reflect is not on the class path). */
public interface AbbreviatedType {
    v3.v_2 T0();
}
