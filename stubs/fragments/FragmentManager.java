package fragments;

import androidx.activity.OnBackPressedDispatcher;
import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;

/** Stands for androidx.fragment.app.FragmentManager (the members the merged code reads). */
public class FragmentManager {
    public final ArrayDeque<LaunchedFragmentInfo> C_3 = new ArrayDeque<>();
    public final Store c = new Store();
    public final BackCallback h = new BackCallback();
    public final Dispatcher g = new Dispatcher();
    public androidx.fragment.app.FragmentManager manager;

    /** dispatch to the fragments (no fragments are hosted here). */
    public void M() {
    }

    public void s() {
    }

    /** execPendingActions: the real manager's pending transactions run now. */
    public void y(boolean allowStateLoss) {
        if (manager != null) {
            manager.executePendingTransactions();
        }
    }

    /** popBackStackImmediate. */
    public boolean N() {
        return manager != null && manager.popBackStackImmediate();
    }

    /** Stands for the manager's OnBackPressedCallback: a is isEnabled. */
    public static class BackCallback {
        public boolean a;
    }

    /** Stands for the host's OnBackPressedDispatcher: b() is onBackPressed. */
    public static class Dispatcher {
        public OnBackPressedDispatcher dispatcher;

        public void b() {
            if (dispatcher != null) {
                dispatcher.onBackPressed();
            }
        }
    }

    /** Stands for FragmentStore: h() finds an active fragment by its id. */
    public static class Store {
        public final Map<String, Fragment> active = new HashMap<>();

        public Fragment h(String who) {
            return active.get(who);
        }
    }
}
