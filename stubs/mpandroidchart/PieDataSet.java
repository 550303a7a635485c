package mpandroidchart;

/** Stand-in for MPAndroidChart's PieDataSet (not served): only the members PieChartCard uses (a: slice colours, n: entries). */
public class PieDataSet {
    public java.util.List<Integer> a;
    public java.util.ArrayList<Integer> b;
    public String c;
    public int d;
    public int g;
    public int u;
    public int v;
    public int w;
    public boolean e;
    public boolean j;
    public boolean m;
    public boolean B;
    public float h;
    public float i;
    public float l;
    public float o;
    public float p;
    public float q;
    public float r;
    public float s;
    public float t;
    public float x;
    public float y;
    public float z;
    public float A;
    public MPPointF k;
    public java.util.ArrayList<PieEntry> n;
}
