package h3;

/** Stands for kotlin-reflect's DescriptorUtils; m() is isAnonymousObject under its obfuscated name (kotlin-reflect is not on the class path). */
public final class e_2 {
    private e_2() {
    }

    public static boolean m(F2.e_2 descriptor) {
        return e3.i_2.b.equals(descriptor.getName());
    }
}
