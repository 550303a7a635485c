package release.info;

import kotlin.jvm.internal.Intrinsics;

import versioning.Version;

/**
 * Only kind goes through the Intrinsics.checkNotNullParameter check; every other argument is stored as given, and the arrays
 * are kept as passed, not copied.
 */
public final class ReleaseInfo {
    public final ReleaseKind kind;
    public final Version version;
    public final String[] names;
    public final String[] values;
    public final String[] aliases;
    public final String label;
    public final int level;

    public ReleaseInfo(ReleaseKind kind, Version version, String[] names, String[] values, String[] aliases, String label, int level) {
        Intrinsics.checkNotNullParameter(kind, "kind");
        this.kind = kind;
        this.version = version;
        this.names = names;
        this.values = values;
        this.aliases = aliases;
        this.label = label;
        this.level = level;
    }

    @Override
    public final String toString() {
        // A null version prints as "version=null".
        return kind + " version=" + version;
    }
}
