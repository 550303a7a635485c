package androidx.fragment.app;

/** Stands for the fragment menu-provider holder whose a is the FragmentManager. */
public class A_2 {
    public H_2 a;
}
