package d2;

import java.util.List;

/** Stands for kotlin.collections.EmptyList under its obfuscated name. */
public final class u_2 {
    public static final List h = kotlin.collections.CollectionsKt.emptyList();

    private u_2() {
    }
}
