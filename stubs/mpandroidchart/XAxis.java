package mpandroidchart;

/** Stand-in for MPAndroidChart's XAxis (not served): only the members PieChartCard uses. */
public class XAxis {
    public float b;
    public float c;
    public float d;
}
