package descriptors;

/** Stands for kotlin-reflect's AnnotationArrayArgumentVisitor (descriptor type; kotlin-reflect is not on the class path). */
public interface AnnotationArrayArgumentVisitor {
}
