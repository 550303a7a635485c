package androidx.fragment.app;

/** Stands for a fragment special-effects cancel callback under its obfuscated name. */
public interface S_2 {
    void a();
}
