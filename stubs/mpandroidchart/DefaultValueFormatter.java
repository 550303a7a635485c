package mpandroidchart;

/** Stand-in for MPAndroidChart's DefaultValueFormatter (not served): only the members PieChartCard uses. */
public class DefaultValueFormatter {
    public DefaultValueFormatter(int digits) {
    }
}
