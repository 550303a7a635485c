package q0;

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
    public t0.a_2 m;
    public String u, V;
    public y0.ViewPortHandler y;
    public ArrayList H;
    public p0.a_2 z;
    public r0.b_2 r;
    public r0.d s;
    public x0.b_2 v;
    public r0.f_2 p;
    public Paint n, o;
    public w0.e_2 t;
    public x0.PieChartRenderer w;
    public r3.l_2 x;
    public RectF N;
    public y0.b_2 W;

    private s0.PieData data;
    private boolean drawHole;
    private float holeRadius;
    private int holeColor;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PieChart(Context context) {
        super(context);
    }

    public void setData(s0.PieData data) {
        this.data = data;
    }

    public s0.PieData getData() {
        return data;
    }

    public void setLastHighlighted(Object highlights) {
    }

    public r0.b_2 getDescription() {
        return r;
    }

    public r0.d getLegend() {
        return s;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        drawHole = enabled;
    }

    public void setHoleRadius(float percent) {
        holeRadius = percent;
    }

    public void setTransparentCircleRadius(float percent) {
    }

    public void setHoleColor(int color) {
        holeColor = color;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (data == null || data.i == null || data.i.isEmpty()) return;
        s0.PieDataSet set = data.i.get(0);
        float total = 0;
        for (s0.PieEntry e : set.n) total += e.h;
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
