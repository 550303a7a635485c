package r3;

/** Stand-in for MPAndroidChart's PieHighlighter (not served): only the members PieChartCard uses. */
public class l_2 {
    public Object h;
}
