package algebra;

import java.util.HashMap;

public abstract class ExpressionCache {
    /**
     * One map is shared by all callers, and HashMap has no locking of its own.
     */
    public static final HashMap cache = new HashMap(24);

    /** How many searches are under way (RandomUtils.lookup counts them, store ends them). */
    public static int searchDepth;

    public static void reset() {
        searchDepth = 0;
        cache.clear();
    }
}
