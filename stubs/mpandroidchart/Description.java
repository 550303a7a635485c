package mpandroidchart;

/** Stand-in for MPAndroidChart's Description (not served): only the members PieChartCard uses. */
public class Description {
    public boolean a;
    public String f;
    public android.graphics.Paint.Align g;
    public float d;
}
