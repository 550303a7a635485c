package mpandroidchart;

/** Stand-in for MPAndroidChart's PieChartRenderer (not served): only the members PieChartCard uses. */
public class PieChartRenderer {
    public ChartAnimator i;
    public android.graphics.Paint j;
    public android.graphics.Paint k;
    public android.graphics.Paint m;
    public android.graphics.Paint n;
    public android.graphics.Paint q;
    public android.graphics.Paint o;
    public android.text.TextPaint p;
    public android.graphics.RectF t;
    public android.graphics.RectF y;
    public android.graphics.RectF B;
    public android.graphics.RectF[] u;
    public android.graphics.Path x;
    public android.graphics.Path z;
    public android.graphics.Path A;
    public Object l;

    /**
     * Ignores the handler; all paints and paths stay null, unlike the real renderer.
     */
    public PieChartRenderer(ViewPortHandler handler) {
    }
}
