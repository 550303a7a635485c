package mpandroidchart;

/** Stand-in for MPAndroidChart's PieEntry (not served): only the members PieChartCard uses. */
public class PieEntry {
    public Object i;
    public float h;
    public float j;
    public String k;
}
