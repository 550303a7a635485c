package fragments;

/** Stands for FragmentManager.LaunchedFragmentInfo: h who, i request code. */
public class LaunchedFragmentInfo {
    public final String h;
    public final int i;

    public LaunchedFragmentInfo(String who, int requestCode) {
        this.h = who;
        this.i = requestCode;
    }
}
