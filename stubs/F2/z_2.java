package F2;

/** Stands for kotlin-reflect's Modality under its obfuscated name. */
public enum z_2 {
    FINAL, SEALED, OPEN, ABSTRACT
}
