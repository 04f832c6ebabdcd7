// Stand-in for MPAndroidChart's BarChartRenderer (the library is not on Maven Central): draws a bar
// chart's bars. initBuffers() lays the bars out in value units from the chart's current data (each
// bar is barWidth wide around its x, from 0 to its y); drawData() maps them to pixels, grows them
// with the animator's y phase, and hands each bar, with its shadow (the full-height track behind
// it), to drawBar(), which a subclass may override to draw bars its own way (shadowPaint and
// barPaint are already coloured for that bar).
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.TypedValue;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class BarChartRenderer {

    protected final BarChart chart;
    protected final ChartAnimator animator;
    protected final ViewPortHandler viewPortHandler;
    protected final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint valuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** Per data set, four values a bar: left, top, right, bottom, in value units. */
    protected final List<float[]> buffers = new ArrayList<>();
    private BarData bufferedData;

    public BarChartRenderer(BarChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        this.chart = chart;
        this.animator = animator;
        this.viewPortHandler = viewPortHandler;
        barPaint.setStyle(Paint.Style.FILL);
        shadowPaint.setStyle(Paint.Style.FILL);
        valuePaint.setColor(Color.DKGRAY);
        valuePaint.setTextAlign(Paint.Align.CENTER);
        valuePaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 9f,
                chart.getResources().getDisplayMetrics()));
    }

    public void initBuffers() {
        buffers.clear();
        bufferedData = chart.getData();
        if (bufferedData == null) return;
        float half = bufferedData.getBarWidth() / 2f;
        for (BarDataSet set : bufferedData.getDataSets()) {
            List<BarEntry> entries = set.getEntries();
            float[] buffer = new float[entries.size() * 4];
            for (int i = 0; i < entries.size(); i++) {
                BarEntry entry = entries.get(i);
                buffer[i * 4] = entry.getX() - half;
                buffer[i * 4 + 1] = Math.max(entry.getY(), 0f);
                buffer[i * 4 + 2] = entry.getX() + half;
                buffer[i * 4 + 3] = Math.min(entry.getY(), 0f);
            }
            buffers.add(buffer);
        }
    }

    public void drawData(Canvas canvas) {
        BarData data = chart.getData();
        if (data == null) return;
        if (data != bufferedData) initBuffers();
        DecimalFormat format = new DecimalFormat("0.#");
        float phaseY = animator.getPhaseY();
        for (int s = 0; s < buffers.size(); s++) {
            BarDataSet set = data.getDataSets().get(s);
            float[] buffer = buffers.get(s);
            shadowPaint.setColor(set.getBarShadowColor());
            for (int i = 0; i < buffer.length / 4; i++) {
                float left = chart.getPixelX(buffer[i * 4]);
                float right = chart.getPixelX(buffer[i * 4 + 2]);
                float top = chart.getPixelY(buffer[i * 4 + 1] * phaseY);
                float bottom = chart.getPixelY(buffer[i * 4 + 3] * phaseY);
                RectF shadow = new RectF(left, viewPortHandler.contentTop(), right, viewPortHandler.contentBottom());
                RectF bar = new RectF(left, top, right, bottom);
                barPaint.setColor(set.getColor(i));
                drawBar(canvas, shadow, bar);
                if (set.isDrawValuesEnabled()) {
                    float value = set.getEntries().get(i).getY();
                    canvas.drawText(format.format(value), bar.centerX(), top - valuePaint.getTextSize() / 2f, valuePaint);
                }
            }
        }
    }

    /** Draws one bar over its shadow; a transparent shadow colour draws no shadow. */
    protected void drawBar(Canvas canvas, RectF shadow, RectF bar) {
        if (shadowPaint.getAlpha() != 0) canvas.drawRect(shadow, shadowPaint);
        canvas.drawRect(bar, barPaint);
    }
}
