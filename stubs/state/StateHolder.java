package state;

/** Stands for a library ViewModel kept in a ViewModelStore (the kind-10 factory's product). */
public class StateHolder extends androidx.lifecycle.ViewModel {
}
