package fragments;

/** Stands for a fragment special-effects cancel callback. */
public interface CancelCallback {
    void a();
}
