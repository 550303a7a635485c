package mpandroidchart;

/** Stand-in for MPAndroidChart's LegendRenderer (not served): only the members PieChartCard uses. */
public class LegendRenderer {
    public java.util.ArrayList l;
    public android.graphics.Paint.FontMetrics m;
    public android.graphics.Path n;
    public Legend k;
    public android.graphics.Paint i;
    public android.graphics.Paint j;

    public LegendRenderer(ViewPortHandler handler) {
    }
}
