package x0;

/** Stand-in for MPAndroidChart's LegendRenderer (not served): only the members PieChartCard uses. */
public class b_2 {
    public java.util.ArrayList l;
    public android.graphics.Paint.FontMetrics m;
    public android.graphics.Path n;
    public r0.d k;
    public android.graphics.Paint i;
    public android.graphics.Paint j;

    public b_2(y0.ViewPortHandler handler) {
    }
}
