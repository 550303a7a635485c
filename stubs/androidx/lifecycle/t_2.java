package androidx.lifecycle;

/** Stands for androidx.lifecycle.LifecycleRegistry under its obfuscated name: d() is handleLifecycleEvent. */
public class t_2 extends LifecycleRegistry {
    public t_2(LifecycleOwner owner) {
        super(owner);
    }

    public void d(l_2 event) {
        handleLifecycleEvent(Lifecycle.Event.valueOf(event.name()));
    }
}
