package mpandroidchart;

/** Stand-in for MPAndroidChart's PieData (not served): only the members PieChartCard uses (i: the data sets). */
public class PieData {
    public float a;
    public float b;
    public float c;
    public float d;
    public float e;
    public float f;
    public float g;
    public float h;
    public java.util.ArrayList<PieDataSet> i;
}
