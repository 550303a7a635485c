package mpandroidchart;

/** Stand-in for MPAndroidChart's PieHighlighter (not served): only the members PieChartCard uses. */
public class PieHighlighter {
    public Object h;
}
