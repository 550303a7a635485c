package descriptors;

/** Stands for kotlin-reflect's LazyJavaPackageFragment; q.d resolves its classes (kotlin-reflect is not on the class path). */
public class LazyJavaPackageFragment {
    public final Context q = new Context();

    public static class Context {
        public final Resolver d = new Resolver();
    }

    public static class Resolver {
        public F2.e_2 v(e3.g name, app.types.ReflectJavaClass javaClass) {
            return null;
        }
    }
}
