package p0;

/** Stand-in for MPAndroidChart's ChartAnimator (not served): only the members PieChartCard uses. */
public class a_2 {
}
