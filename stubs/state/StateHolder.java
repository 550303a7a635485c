package state;

/** Stands for a plain androidx.lifecycle.ViewModel. */
public class StateHolder extends androidx.lifecycle.L_2 {
}
