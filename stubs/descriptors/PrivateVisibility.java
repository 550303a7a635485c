package descriptors;

/** Stands for kotlin-reflect's Visibilities.Private. */
public final class PrivateVisibility extends Visibility {
    public static final PrivateVisibility INSTANCE = new PrivateVisibility();

    private PrivateVisibility() {
        super("private", false);
    }
}
