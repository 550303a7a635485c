package androidx.fragment.app;

/** Stands for androidx.fragment.app.FragmentController under its obfuscated name: k is its FragmentManager. */
public class s_2 {
    public H_2 k;
}
