package mpandroidchart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import java.util.ArrayList;

/**
 * Stand-in for MPAndroidChart's PieChart (not served): a small working pie chart that draws the
 * slices of its data (each entry's value h in its data set's colour), with the centre hole; the
 * other fields are only the ones PieChartCard sets.
 */
public class PieChart extends View {
    public boolean h, j, k, q_3, E, I, L, O, R, S, T, U, c0;
    public Object i, F;
    public float l, A, B, C, D, G, J, K, M, a0, b0, d0, e0, f0;
    public float[] P, Q;
    public DefaultValueFormatter m;
    public String u, V;
    public ViewPortHandler y;
    public ArrayList H;
    public ChartAnimator z;
    public Description r;
    public Legend s;
    public LegendRenderer v;
    public XAxis p;
    public Paint n, o;
    public PieRadarChartTouchListener t;
    public PieChartRenderer w;
    public PieHighlighter x;
    public RectF N;
    public MPPointF W;

    private PieData data;
    private boolean drawHole;
    private float holeRadius;
    private int holeColor;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PieChart(Context context) {
        super(context);
    }

    public void setData(PieData data) {
        this.data = data;
    }

    public PieData getData() {
        return data;
    }

    /**
     * Ignores its argument; the real chart stores the highlights and redraws.
     */
    public void setLastHighlighted(Object highlights) {
    }

    public Description getDescription() {
        return r;
    }

    public Legend getLegend() {
        return s;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        drawHole = enabled;
    }

    public void setHoleRadius(float percent) {
        holeRadius = percent;
    }

    /**
     * Ignored here, so no transparent circle is drawn, unlike the real chart.
     */
    public void setTransparentCircleRadius(float percent) {
    }

    public void setHoleColor(int color) {
        holeColor = color;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Draws only the first data set's slices and the hole, with no values, labels, legend,
        // centre text or animation.
        if (data == null || data.i == null || data.i.isEmpty()) return;
        PieDataSet set = data.i.get(0);
        float total = 0;
        for (PieEntry e : set.n) total += e.h;
        float size = Math.min(getWidth(), getHeight());
        RectF box = new RectF((getWidth() - size) / 2, (getHeight() - size) / 2, (getWidth() + size) / 2, (getHeight() + size) / 2);
        float angle = 270f;
        for (int idx = 0; idx < set.n.size(); idx++) {
            float sweep = total == 0 ? 0 : 360f * set.n.get(idx).h / total;
            paint.setColor(set.a.get(idx % set.a.size()));
            canvas.drawArc(box, angle, sweep - set.s * 0.1f, true, paint);
            angle += sweep;
        }
        if (drawHole) {
            paint.setColor(holeColor);
            canvas.drawCircle(box.centerX(), box.centerY(), size / 2 * holeRadius / 100f, paint);
        }
    }
}
