package fragments;

/** Stands for androidx.fragment.app.FragmentController: k is its FragmentManager. */
public class FragmentController {
    public FragmentManager k;
}
