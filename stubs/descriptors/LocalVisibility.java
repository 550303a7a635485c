package descriptors;

/** Stands for kotlin-reflect's Visibilities.Local. */
public final class LocalVisibility extends Visibility {
    public static final LocalVisibility INSTANCE = new LocalVisibility();

    private LocalVisibility() {
        super("local", false);
    }
}
