package fragments;

/** Stands for androidx.fragment.app.FragmentManagerViewModel: the flag is stateAutomaticallySaved. */
public class FragmentManagerViewModel extends androidx.lifecycle.ViewModel {
    /**
     * Holds only this flag, no retained fragments.
     */
    public final boolean stateAutomaticallySaved;

    public FragmentManagerViewModel(boolean stateAutomaticallySaved) {
        this.stateAutomaticallySaved = stateAutomaticallySaved;
    }
}
