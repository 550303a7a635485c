package X2;

/** Stands for kotlin-reflect's AnnotationArgumentVisitor under its obfuscated name (descriptor type; kotlin-reflect is not on the class path). */
public interface p_2 {
    void F(e3.g name, e3.b_2 enumClassId, e3.g enumEntryName);

    void H(e3.g name, Object value);

    void H0(e3.g name, descriptors.ClassLiteralValue value);

    p_2 D0(e3.b_2 classId, e3.g name);

    descriptors.AnnotationArrayArgumentVisitor b0(e3.g name);

    void d();
}
