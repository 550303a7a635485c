package descriptors;

/** Stands for kotlin-reflect's DescriptorUtils; m() is isAnonymousObject (kotlin-reflect is not on the class path). */
public final class DescriptorUtils {
    private DescriptorUtils() {
    }

    public static boolean m(F2.e_2 descriptor) {
        return e3.i_2.b.equals(descriptor.getName());
    }
}
