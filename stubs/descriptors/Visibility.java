package descriptors;

/** Stands for kotlin-reflect's descriptors Visibility (name, isPublicAPI). */
public abstract class Visibility {
    public final String name;
    public final boolean isPublicAPI;

    protected Visibility(String name, boolean isPublicAPI) {
        this.name = name;
        this.isPublicAPI = isPublicAPI;
    }

    public Visibility normalize() {
        return this;
    }

    /** Null when the two visibilities cannot be ordered. */
    public Integer compareTo(Visibility visibility) {
        return this == visibility ? 0 : null;
    }

    public String getInternalDisplayName() {
        return name;
    }

    @Override
    public String toString() {
        return getInternalDisplayName();
    }
}
