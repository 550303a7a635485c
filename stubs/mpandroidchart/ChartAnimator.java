package mpandroidchart;

/** Stand-in for MPAndroidChart's ChartAnimator (not served): only the members PieChartCard uses. */
public class ChartAnimator {
}
