package lifecycle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

/** Stands for androidx.lifecycle.ProcessLifecycleOwner: h started count, i resumed count, j pause sent, k stop sent, m its registry. */
public class ProcessLifecycleOwner implements LifecycleOwner {
    public int h;
    public int i;
    public boolean j = true;
    public boolean k = true;
    public final LifecycleRegistry m = new LifecycleRegistry(this);

    @Override
    public Lifecycle getLifecycle() {
        return m;
    }
}
