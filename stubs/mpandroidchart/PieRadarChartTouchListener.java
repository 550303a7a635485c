package mpandroidchart;

/** Stand-in for MPAndroidChart's PieRadarChartTouchListener (not served): only the members PieChartCard uses. */
public class PieRadarChartTouchListener extends android.view.GestureDetector.SimpleOnGestureListener {
    public int h;
    public Object k;
    public android.view.GestureDetector j;
    public MPPointF l;
    public float m;
    public float p;
    public java.util.ArrayList n;
    public long o;
}
