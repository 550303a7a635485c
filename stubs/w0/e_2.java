package w0;

/** Stand-in for MPAndroidChart's PieRadarChartTouchListener (not served): only the members PieChartCard uses. */
public class e_2 extends android.view.GestureDetector.SimpleOnGestureListener {
    public int h;
    public Object k;
    public android.view.GestureDetector j;
    public y0.b_2 l;
    public float m;
    public float p;
    public java.util.ArrayList n;
    public long o;
}
