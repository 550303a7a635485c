package descriptors;

/** Stands for kotlin-reflect's annotation array visitor (owner, kind) (kotlin-reflect is not on the class path). */
public class AnnotationArrayArgumentVisitorImpl implements AnnotationArrayArgumentVisitor {
    public final Object h;
    public final int i;

    public AnnotationArrayArgumentVisitorImpl(Object owner, int kind) {
        this.h = owner;
        this.i = kind;
    }
}
