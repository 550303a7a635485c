package e3;

/** Stands for kotlin-reflect's ClassId under its obfuscated name (descriptor type; kotlin-reflect is not on the class path). */
public interface b_2 {
}
