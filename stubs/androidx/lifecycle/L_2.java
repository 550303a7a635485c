package androidx.lifecycle;

/** Stands for androidx.lifecycle.ViewModel under its obfuscated name. */
public abstract class L_2 extends ViewModel {
}
