/*
 * Builds a pie chart view by filling each library object field by field: the chart, view port
 * handler, description, legend and legend renderer, pie renderer, touch listener and highlighter.
 * It then attaches the chart and sizes it to a third of the smaller screen side. Next it turns
 * nSectores into equal whole-degree angles and one colour per slice, and wraps them in entries,
 * one data set and a pie data object. It computes every min and max bound itself before passing
 * the data to setData, and the styling done afterwards, such as the hole and its colour, acts on a
 * chart that already holds its data.
 */
package app.chart;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.text.TextPaint;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.GestureDetector;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import java.util.ArrayList;

import app.exercise.UiContext;
import com.minevan.mathemaclicks.R;
import mpandroidchart.ChartAnimator;
import mpandroidchart.DefaultValueFormatter;
import mpandroidchart.Description;
import mpandroidchart.Legend;
import mpandroidchart.LegendEntry;
import mpandroidchart.LegendRenderer;
import mpandroidchart.MPPointF;
import mpandroidchart.PieChart;
import mpandroidchart.PieData;
import mpandroidchart.PieDataSet;
import mpandroidchart.PieEntry;
import mpandroidchart.PieChartRenderer;
import mpandroidchart.PieHighlighter;
import mpandroidchart.PieRadarChartTouchListener;
import mpandroidchart.Utils;
import mpandroidchart.ViewPortHandler;
import mpandroidchart.XAxis;

/**
 * Shows nSectores equal pie slices; the first nAciertos are drawn in intro10 and the rest in
 * background2.
 */
public final class PieChartCard extends BaseCard {

    @Override
    public final View getView() {
        return chartView;
    }

    /**
     * chartView and pieChart name the same PieChart; getView returns chartView, so it is the view
     * that attachView adds.
     */
    public final PieChart chartView;

    public final PieChart pieChart;

    /**
     * nSectores must not be negative, or the ArrayList capacities below throw. With 0 the data set
     * is empty. nAciertos of nSectores or more colours every slice, and 0 or less colours none.
     */
    public PieChartCard(UiContext contextoUI, int nSectores, int nAciertos) {
        // The base constructor stores the UI context and sets up the id holder; nothing is
        // attached until attachView runs later in this constructor.
        super(contextoUI);

        // create a new chart object
        Context context = contextoUI.context;
        // The chart is created first because the renderer, touch listener and highlighter built
        // below each store a reference back to it.
        PieChart chart = new PieChart(context);
        chart.h = false;
        chart.i = null;
        chart.j = true;
        chart.k = true;
        chart.l = 0.9F;
        chart.m = new DefaultValueFormatter(0);
        chart.q_3 = true;
        chart.u = "No chart data available.";
        ViewPortHandler viewPortHandler = new ViewPortHandler();
        new Matrix();
        viewPortHandler.a = new RectF();
        viewPortHandler.b = 0.0F;
        viewPortHandler.c = 0.0F;
        new Matrix();
        // This one handler instance is shared by the chart and passed to both the legend renderer
        // and the pie renderer.
        chart.y = viewPortHandler;
        chart.A = 0.0F;
        chart.B = 0.0F;
        chart.C = 0.0F;
        chart.D = 0.0F;
        chart.E = false;
        chart.G = 0.0F;
        chart.H = new ArrayList<>();
        chart.I = false;
        chart.setWillNotDraw(false);
        // Created here because the pie renderer below takes this same animator from chart.z.
        chart.z = new ChartAnimator();

        // Display metrics used for dp conversions
        Context chartContext = chart.getContext();
        // Utils.a is a static field, so every chart shares it and each construction with a context
        // replaces it; with a null context it keeps whatever was stored before. It is assigned
        // before any of the Utils.a(...) calls below.
        if (chartContext == null) {
            ViewConfiguration.getMinimumFlingVelocity();
            ViewConfiguration.getMaximumFlingVelocity();
            Log.e("MPChartLib-Utils", "Utils.init(...) PROVIDED CONTEXT OBJECT IS NULL");
        } else {
            ViewConfiguration configuration = ViewConfiguration.get(chartContext);
            configuration.getScaledMinimumFlingVelocity();
            configuration.getScaledMaximumFlingVelocity();
            Utils.a = chartContext.getResources().getDisplayMetrics();
        }
        chart.G = Utils.a(500.0F);

        Description description = new Description();
        description.f = "Description Label";
        description.g = Paint.Align.RIGHT;
        description.d = Utils.a(8.0F);
        chart.r = description;

        Legend legend = new Legend();
        legend.f = new LegendEntry[0];
        legend.g = 1;
        legend.h = 3;
        legend.i = 1;
        legend.j = 1;
        legend.k = 4;
        legend.l = 8.0F;
        legend.m = 3.0F;
        legend.n = 6.0F;
        legend.o = 5.0F;
        legend.p = 3.0F;
        legend.q = 0.95F;
        legend.r = 0.0F;
        legend.s = 0.0F;
        legend.t = 0.0F;
        legend.u = new ArrayList<>(16);
        legend.v = new ArrayList<>(16);
        legend.w = new ArrayList<>(16);
        legend.d = Utils.a(10.0F);
        legend.b = Utils.a(5.0F);
        legend.c = Utils.a(3.0F);
        chart.s = legend;

        LegendRenderer legendRenderer = new LegendRenderer(viewPortHandler);
        legendRenderer.l = new ArrayList<>(16);
        legendRenderer.m = new Paint.FontMetrics();
        legendRenderer.n = new Path();
        // legendRenderer.k and chart.s refer to the same Legend instance.
        legendRenderer.k = legend;
        Paint labelPaint = new Paint(1);
        legendRenderer.i = labelPaint;
        labelPaint.setTextSize(Utils.a(9.0F));
        labelPaint.setTextAlign(Paint.Align.LEFT);
        Paint formPaint = legendRenderer.j = new Paint(1);
        Paint.Style fill = Paint.Style.FILL;
        formPaint.setStyle(fill);
        chart.v = legendRenderer;

        XAxis axis = new XAxis();
        axis.d = Utils.a(10.0F);
        axis.b = Utils.a(5.0F);
        axis.c = Utils.a(5.0F);
        new ArrayList<>();
        axis.c = Utils.a(4.0F);
        chart.p = axis;

        chart.n = new Paint(1);
        (chart.o = new Paint(1)).setColor(Color.rgb(247, 189, 51));
        Paint infoPaint = chart.o;
        Paint.Align center = Paint.Align.CENTER;
        infoPaint.setTextAlign(center);
        chart.o.setTextSize(Utils.a(12.0F));
        if (chart.h) {
            Log.i("", "Chart.init()");
        }

        PieRadarChartTouchListener touchListener = new PieRadarChartTouchListener();
        touchListener.h = 0;
        touchListener.k = chart;
        // The GestureDetector gets the listener itself as its callback, while the listener keeps
        // the chart in k.
        touchListener.j = new GestureDetector(chart.getContext(), touchListener);
        touchListener.l = MPPointF.b(0.0F, 0.0F);
        touchListener.m = 0.0F;
        touchListener.n = new ArrayList<>();
        touchListener.o = 0L;
        touchListener.p = 0.0F;
        chart.t = touchListener;

        ChartAnimator animator = chart.z;
        PieChartRenderer renderer = new PieChartRenderer(viewPortHandler);
        // renderer.i and chart.z are one animator instance.
        renderer.i = animator;
        (renderer.j = new Paint(1)).setStyle(fill);
        new Paint(4);
        Paint valuePaint = new Paint(1);
        // valuePaint has its text size and colour set again further down; those later values are
        // the ones it keeps.
        renderer.k = valuePaint;
        valuePaint.setColor(Color.rgb(63, 63, 63));
        valuePaint.setTextAlign(center);
        valuePaint.setTextSize(Utils.a(9.0F));
        Paint highlightPaint = new Paint(1);
        Paint.Style stroke = Paint.Style.STROKE;
        highlightPaint.setStyle(stroke);
        highlightPaint.setStrokeWidth(2.0F);
        highlightPaint.setColor(Color.rgb(255, 187, 115));
        renderer.t = new RectF();
        renderer.u = new RectF[]{new RectF(), new RectF(), new RectF()};
        renderer.x = new Path();
        renderer.y = new RectF();
        renderer.z = new Path();
        renderer.A = new Path();
        renderer.B = new RectF();
        renderer.l = chart;
        Paint holePaint = new Paint(1);
        renderer.m = holePaint;
        holePaint.setColor(-1);
        holePaint.setStyle(fill);
        Paint transparentCirclePaint = new Paint(1);
        renderer.n = transparentCirclePaint;
        transparentCirclePaint.setColor(-1);
        transparentCirclePaint.setStyle(fill);
        transparentCirclePaint.setAlpha(105);
        TextPaint centerTextPaint = new TextPaint(1);
        renderer.p = centerTextPaint;
        centerTextPaint.setColor(-16777216);
        centerTextPaint.setTextSize(Utils.a(12.0F));
        valuePaint.setTextSize(Utils.a(13.0F));
        valuePaint.setColor(-1);
        valuePaint.setTextAlign(center);
        Paint entryLabelsPaint = new Paint(1);
        renderer.q = entryLabelsPaint;
        entryLabelsPaint.setColor(-1);
        entryLabelsPaint.setTextAlign(center);
        entryLabelsPaint.setTextSize(Utils.a(13.0F));
        (renderer.o = new Paint(1)).setStyle(stroke);
        chart.w = renderer;
        chart.p = null;

        PieHighlighter highlighter = new PieHighlighter();
        new ArrayList<>();
        highlighter.h = chart;
        chart.x = highlighter;

        chart.J = 270.0F;
        chart.K = 270.0F;
        chart.L = true;
        chart.M = 0.0F;
        chart.N = new RectF();
        chart.O = true;
        chart.P = new float[1];
        chart.Q = new float[1];
        chart.R = true;
        chart.S = false;
        chart.T = false;
        chart.U = false;
        chart.V = "";
        chart.W = MPPointF.b(0.0F, 0.0F);
        chart.a0 = 50.0F;
        chart.b0 = 55.0F;
        chart.c0 = true;
        chart.d0 = 100.0F;
        chart.e0 = 360.0F;
        chart.f0 = 0.0F;

        // add a chart to the layout
        chartView = chart;
        pieChart = chartView;
        // Both fields must be set before this call, since attachView reaches the view through
        // getView, which returns chartView.
        attachView();

        // Define chart size
        // Obtiene el ancho de la pantalla en pixeles
        DisplayMetrics pantalla = contextoUI.context.getResources().getDisplayMetrics();
        // The size is read after attachView because the chart has layout params only once addView
        // has given them; e.g. 1080 by 2340 pixels makes wMax 1080.
        int wPixeles = pantalla.widthPixels;
        int hPixeles = pantalla.heightPixels;
        // inicializa wMax como la dimensión menor
        int wMax = wPixeles < hPixeles ? wPixeles : hPixeles;
        // Se establece el tamaño del diagrama
        ViewGroup.LayoutParams params = pieChart.getLayoutParams();
        // Width and height are both wMax / 3 with integer division, so the chart is square; e.g.
        // wMax 1000 gives 333 by 333.
        params.width = wMax / 3;
        params.height = wMax / 3;
        pieChart.setLayoutParams(params);


        // One angle per slice; e.g. nSectores 4 gives four entries of 90.
        ArrayList<Float> angulosSectores = new ArrayList<Float>(nSectores);


        // This is integer division, so slices are truncated and may not total 360, e.g. 7 slices
        // are 51 each, 357 in all. The loop never runs when nSectores is 0, so 360 / 0 is never
        // evaluated.
        for (int i = 0; i < nSectores; i++)
            angulosSectores.add((float) (360 / nSectores));


        // Colours of pie cuts

        // Set default colours
        ArrayList<Integer> colours = new ArrayList<Integer>(nSectores);
        // Each colour string from getFormattedString goes through Color.parseColor, which throws
        // IllegalArgumentException if it cannot parse it; e.g. nSectores 5 with nAciertos 2 gives
        // two intro10 slices followed by three background2 ones.
        for (int i = 0; i < nSectores; i++) colours.add(i < nAciertos?
                Color.parseColor(contextoUI.getFormattedString(R.color.intro10)):
                Color.parseColor(contextoUI.getFormattedString(R.color.background2))
        );

        //Set data
        ArrayList<PieEntry> yVals1 = new ArrayList<PieEntry>();
        // Each angle becomes one PieEntry with an empty label, in the same order as the colours
        // list.
        for (int i = 0 ; i < angulosSectores.size() ; i++) {
            PieEntry entry = new PieEntry();
            entry.i = null;
            entry.h = angulosSectores.get(i);
            entry.j = 0.0F;
            entry.k = ""; // label
            yVals1.add(entry);
        }

        // add entries to dataset
        PieDataSet dataSet = new PieDataSet();
        dataSet.a = null;
        dataSet.b = null;
        dataSet.c = "DataSet";
        // d is 1, which the range loops further down test for: this set counts in the first group,
        // and no set is in the second.
        dataSet.d = 1;
        dataSet.e = true;
        dataSet.g = 3;
        dataSet.h = Float.NaN;
        dataSet.i = Float.NaN;
        dataSet.j = true;
        dataSet.k = new MPPointF(0);
        dataSet.l = 17.0F;
        dataSet.m = true;
        dataSet.a = new ArrayList<>();
        ArrayList<Integer> valueColours = dataSet.b = new ArrayList<>();
        dataSet.a.add(Integer.valueOf(Color.rgb(140, 234, 255)));
        valueColours.add(Integer.valueOf(Color.BLACK));
        dataSet.c = "";
        dataSet.o = -Float.MAX_VALUE;
        dataSet.p = Float.MAX_VALUE;
        dataSet.q = -Float.MAX_VALUE;
        dataSet.r = Float.MAX_VALUE;
        dataSet.n = yVals1;
        // Range of the entry values
        if (!yVals1.isEmpty()) {
            dataSet.o = -Float.MAX_VALUE;
            dataSet.p = Float.MAX_VALUE;
            dataSet.q = -Float.MAX_VALUE;
            dataSet.r = Float.MAX_VALUE;
            for (PieEntry entry : yVals1) {
                if (entry == null) {
                    continue;
                }
                float value = entry.h;
                if (value < dataSet.p) {
                    dataSet.p = value;
                }
                if (value > dataSet.o) {
                    dataSet.o = value;
                }
            }
        }
        dataSet.s = 0.0F;
        dataSet.t = 18.0F;
        dataSet.u = 1;
        dataSet.v = 1;
        dataSet.w = -16777216;
        dataSet.x = 1.0F;
        dataSet.y = 75.0F;
        dataSet.z = 0.3F;
        dataSet.A = 0.4F;
        dataSet.B = true;
        // This replaces the single-colour list set earlier, so slice colours come from the
        // nAciertos split.
        dataSet.a = colours;

        // Separación entre sectores, limitada a [0, 20]
        float sliceSpace = 0.006F * wMax;
        // e.g. wMax 1080 gives 6.48, while wMax 4000 gives 24, which is capped to 20.
        if (sliceSpace > 20.0F) {
            sliceSpace = 20.0F;
        }
        dataSet.s = Utils.a(sliceSpace < 0.0F ? 0.0F : sliceSpace);

        dataSet.j = false;

        PieDataSet[] lineDataSets = {dataSet};

        PieData pieData = new PieData();
        // Every bound starts at an extreme so that the first real value replaces it.
        pieData.a = -Float.MAX_VALUE;
        pieData.b = Float.MAX_VALUE;
        pieData.c = -Float.MAX_VALUE;
        pieData.d = Float.MAX_VALUE;
        pieData.e = -Float.MAX_VALUE;
        pieData.f = Float.MAX_VALUE;
        pieData.g = -Float.MAX_VALUE;
        pieData.h = Float.MAX_VALUE;

        ArrayList<PieDataSet> pieDataSets = new ArrayList<>();
        // pieData.i holds a list with this single data set, which every range loop below iterates.
        pieDataSets.add(lineDataSets[0]);
        pieData.i = pieDataSets;

        // Overall ranges over all data sets
        pieData.a = -Float.MAX_VALUE;
        pieData.b = Float.MAX_VALUE;
        pieData.c = -Float.MAX_VALUE;
        pieData.d = Float.MAX_VALUE;
        // With the single set and 4 slices, a and b become 90, while c and d stay at the extremes
        // because the set's q and r were never narrowed. The set's d is 1, so e and f are written
        // here too.
        for (PieDataSet set : pieDataSets) {
            float max = set.o;
            if (pieData.a < max) {
                pieData.a = max;
            }
            float min = set.p;
            if (pieData.b > min) {
                pieData.b = min;
            }
            if (pieData.c < set.q) {
                pieData.c = set.q;
            }
            if (pieData.d > set.r) {
                pieData.d = set.r;
            }
            if (set.d == 1) {
                if (pieData.e < max) {
                    pieData.e = max;
                }
                if (pieData.f > min) {
                    pieData.f = min;
                }
                continue;
            }
            if (pieData.g < max) {
                pieData.g = max;
            }
            if (pieData.h > min) {
                pieData.h = min;
            }
        }
        // e through h are reset here and then decided only by the two loops below, which look at
        // sets whose d is 1 or 2.
        pieData.e = -Float.MAX_VALUE;
        pieData.f = Float.MAX_VALUE;
        pieData.g = -Float.MAX_VALUE;
        pieData.h = Float.MAX_VALUE;

        // Ranges of the data sets with dependency 1
        PieDataSet firstSet = null;
        for (PieDataSet set : pieDataSets) {
            if (set.d == 1) {
                firstSet = set;
                break;
            }
        }
        // Here firstSet is the one data set, so e and f take its o and p, 90 and 90 for four
        // slices; the loop then only widens them for other sets with d equal to 1.
        if (firstSet != null) {
            pieData.e = firstSet.o;
            pieData.f = firstSet.p;
            for (PieDataSet set : pieDataSets) {
                if (set.d == 1) {
                    if (set.p < pieData.f) {
                        pieData.f = set.p;
                    }
                    if (set.o > pieData.e) {
                        pieData.e = set.o;
                    }
                }
            }
        }

        // Ranges of the data sets with dependency 2
        PieDataSet secondSet = null;
        for (PieDataSet set : pieDataSets) {
            if (set.d == 2) {
                secondSet = set;
                break;
            }
        }
        // No set has d equal to 2, so secondSet stays null and g and h keep the extremes set
        // above.
        if (secondSet != null) {
            pieData.g = secondSet.o;
            pieData.h = secondSet.p;
            for (PieDataSet set : pieDataSets) {
                if (set.d == 2) {
                    if (set.p < pieData.h) {
                        pieData.h = set.p;
                    }
                    if (set.o > pieData.g) {
                        pieData.g = set.o;
                    }
                }
            }
        }

        // The data is handed over only after all the bounds in pieData are filled in.
        pieChart.setData(pieData);
        pieChart.invalidate(); // refresh

        // Sin valores resaltados
        pieChart.F = null;
        pieChart.setLastHighlighted(null);
        pieChart.invalidate();

        pieChart.getDescription().a = false; // Se desactivan descripciones;

        pieChart.setDrawHoleEnabled(true);     // Crea el agujero en el centro

        // Se ajusta el tamaño del agujero y el círculo transparente
        pieChart.setHoleRadius(wMax * 0.015F);  // radio del agujero
        // Same value as the hole radius, wMax * 0.015, e.g. 16.2 when wMax is 1080.
        pieChart.setTransparentCircleRadius(wMax * 0.015F); // círculo transparente

        // Color del agujero del diagrama == background
        pieChart.setHoleColor(Color.parseColor(contextoUI.getFormattedString(R.color.background)
        ));


        // Se establece el atributo accesible
        pieChart.setContentDescription("Diagrama sectores");

        Legend l = pieChart.getLegend();
        l.a = false;


    }

}
