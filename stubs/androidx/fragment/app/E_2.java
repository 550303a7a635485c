package androidx.fragment.app;

/** Stands for FragmentManager.LaunchedFragmentInfo under its obfuscated name: h who, i request code. */
public class E_2 {
    public final String h;
    public final int i;

    public E_2(String who, int requestCode) {
        this.h = who;
        this.i = requestCode;
    }
}
