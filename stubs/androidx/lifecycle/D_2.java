package androidx.lifecycle;

/** Stands for androidx.lifecycle.ProcessLifecycleOwner under its obfuscated name: h started count, i resumed count, j pause sent, k stop sent, m its registry. */
public class D_2 implements LifecycleOwner {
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
