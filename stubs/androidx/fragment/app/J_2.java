package androidx.fragment.app;

/** Stands for androidx.fragment.app.FragmentManagerViewModel (constructor taking stateAutomaticallySaved). */
public class J_2 extends androidx.lifecycle.L_2 {
    public final boolean stateAutomaticallySaved;

    public J_2(boolean stateAutomaticallySaved) {
        this.stateAutomaticallySaved = stateAutomaticallySaved;
    }
}
