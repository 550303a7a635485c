package mpandroidchart;

/** Stand-in for MPAndroidChart's MPPointF (not served): only the members PieChartCard uses. */
public class MPPointF {
    public MPPointF(int unused) {
    }

    public static MPPointF b(float x, float y) {
        return new MPPointF(0);
    }
}
