package fragments;

/** Stands for the fragment menu-provider holder whose a is the FragmentManager. */
public class MenuProviderHolder {
    public FragmentManager a;
}
