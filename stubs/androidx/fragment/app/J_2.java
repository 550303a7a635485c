package androidx.fragment.app;

/** Stands for androidx.fragment.app.FragmentManagerViewModel under its obfuscated name: the flag is stateAutomaticallySaved. */
public class J_2 extends androidx.lifecycle.ViewModel {
    public final boolean stateAutomaticallySaved;

    public J_2(boolean stateAutomaticallySaved) {
        this.stateAutomaticallySaved = stateAutomaticallySaved;
    }
}
