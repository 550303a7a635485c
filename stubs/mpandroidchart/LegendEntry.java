package mpandroidchart;

/** Stand-in for MPAndroidChart's LegendEntry (not served): only the members PieChartCard uses. */
public class LegendEntry {
}
