package t0;

/** Stand-in for MPAndroidChart's DefaultValueFormatter (not served): only the members PieChartCard uses. */
public class a_2 {
    public a_2(int digits) {
    }
}
