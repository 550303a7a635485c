package androidx.lifecycle;

/** Stands for androidx.lifecycle.ViewModel. */
public abstract class L_2 extends ViewModel {
}
