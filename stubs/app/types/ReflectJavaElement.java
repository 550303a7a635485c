package app.types;

/** Stands for kotlin-reflect's ReflectJavaElement (the no-argument superclass of its Java model). */
public abstract class ReflectJavaElement {
}
