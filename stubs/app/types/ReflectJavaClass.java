package app.types;

/** Stands for kotlin-reflect's ReflectJavaClass; a is the class (kotlin-reflect is not on the class path). */
public class ReflectJavaClass {
    public final Class a;

    public ReflectJavaClass(Class klass) {
        this.a = klass;
    }

    public e3.c_2 c() {
        return new e3.c_2(a.getName());
    }

    public e3.g e() {
        return new e3.g(a.getSimpleName());
    }
}
