package g3;

/** Stands for kotlin-reflect's PropertyAccessorRenderingPolicy under its obfuscated name. */
public enum p_2 {
    PRETTY, DEBUG, NONE
}
