package androidx.fragment.app;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;

/** Stands for androidx.fragment.app.FragmentManager under its obfuscated name (the members the merged code reads). */
public class H_2 {
    public final ArrayDeque<E_2> C_3 = new ArrayDeque<>();
    public final Store c = new Store();

    /** dispatch to the fragments (no fragments are hosted here). */
    public void M() {
    }

    public void s() {
    }

    /** Stands for FragmentStore: h() finds an active fragment by its id. */
    public static class Store {
        public final Map<String, q_2> active = new HashMap<>();

        public q_2 h(String who) {
            return active.get(who);
        }
    }
}
