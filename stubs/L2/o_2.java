package L2;

/** Stands for kotlin-reflect's ReflectJavaClass; a is the class under its obfuscated name (kotlin-reflect is not on the class path). */
public class o_2 {
    public final Class a;

    public o_2(Class klass) {
        this.a = klass;
    }

    public e3.c_2 c() {
        return new e3.c_2(a.getName());
    }

    public e3.g e() {
        return new e3.g(a.getSimpleName());
    }
}
