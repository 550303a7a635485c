package mpandroidchart;

/** Stand-in for MPAndroidChart's Legend (not served): only the members PieChartCard uses. */
public class Legend {
    public boolean a;
    public LegendEntry[] f;
    public int g;
    public int h;
    public int i;
    public int j;
    public int k;
    public float b;
    public float c;
    public float d;
    public float l;
    public float m;
    public float n;
    public float o;
    public float p;
    public float q;
    public float r;
    public float s;
    public float t;
    public java.util.ArrayList u;
    public java.util.ArrayList v;
    public java.util.ArrayList w;
}
