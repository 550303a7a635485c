package descriptors;

/** Stands for kotlin-reflect's Visibilities.Public. */
public final class PublicVisibility extends Visibility {
    public static final PublicVisibility INSTANCE = new PublicVisibility();

    private PublicVisibility() {
        super("public", true);
    }
}
