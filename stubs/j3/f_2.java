package j3;

/** Stands for kotlin-reflect's ClassLiteralValue under its obfuscated name (descriptor type; kotlin-reflect is not on the class path). */
public interface f_2 {
}
