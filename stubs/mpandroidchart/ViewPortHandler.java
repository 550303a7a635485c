package mpandroidchart;

/** Stand-in for MPAndroidChart's ViewPortHandler (not served): only the members PieChartCard uses. */
public class ViewPortHandler {
    public android.graphics.RectF a;
    public float b;
    public float c;
}
