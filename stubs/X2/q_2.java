package X2;

/** Stands for kotlin-reflect's AnnotationArrayArgumentVisitor under its obfuscated name (descriptor type; kotlin-reflect is not on the class path). */
public interface q_2 {
}
