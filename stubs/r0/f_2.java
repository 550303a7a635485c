package r0;

/** Stand-in for MPAndroidChart's XAxis (not served): only the members PieChartCard uses. */
public class f_2 {
    public float b;
    public float c;
    public float d;
}
