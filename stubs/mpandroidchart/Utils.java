package mpandroidchart;

/** Stand-in for MPAndroidChart's Utils (not served): only the members PieChartCard uses. */
public final class Utils {
    public static android.util.DisplayMetrics a;

    private Utils() {
    }

    /** dp to pixels (after a is set). */
    public static float a(float dp) {
        return a == null ? dp : dp * a.density;
    }
}
