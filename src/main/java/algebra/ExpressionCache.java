package algebra;

import java.util.HashMap;

public abstract class ExpressionCache {
    /**
     * One map is shared by all callers, and HashMap has no locking of its own.
     */
    public static final HashMap cache = new HashMap(24);

    public static void reset() {
        cache.clear();
    }
}
