package g3;

/** Stands for kotlin-reflect's DescriptorRendererModifier under its obfuscated name. */
public enum h {
    INNER, DATA, INLINE, VALUE, FUN
}
