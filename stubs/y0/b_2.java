package y0;

/** Stand-in for MPAndroidChart's MPPointF (not served): only the members PieChartCard uses. */
public class b_2 {
    public b_2(int unused) {
    }

    public static b_2 b(float x, float y) {
        return new b_2(0);
    }
}
