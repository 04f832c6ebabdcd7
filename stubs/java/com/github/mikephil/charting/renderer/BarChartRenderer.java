// Stand-in for MPAndroidChart's BarChartRenderer (the library is not on Maven Central): draws a bar
// chart's bars. initBuffers() lays the bars out in value units from the chart's current data (each
// bar is barWidth wide around its x, from 0 to its y); drawData() hands each data set to
// drawDataSet(), which a subclass may override to draw bars its own way. By default it grows each
// bar with the animator's y phase, maps it to pixels with the chart's transformer, and draws it in
// the set's colour for that entry over its shadow (the full-height track behind it, in the set's
// bar shadow colour; a transparent one draws none), with its value above it when enabled.
package com.github.mikephil.charting.renderer;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.TypedValue;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class BarChartRenderer {

    protected final BarDataProvider mChart;
    protected final ChartAnimator mAnimator;
    protected final ViewPortHandler mViewPortHandler;
    protected final Paint mRenderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mShadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint valuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** Per data set, four values a bar: left, top, right, bottom, in value units. */
    private final List<float[]> buffers = new ArrayList<>();
    private BarData bufferedData;

    public BarChartRenderer(BarDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        mChart = chart;
        mAnimator = animator;
        mViewPortHandler = viewPortHandler;
        mRenderPaint.setStyle(Paint.Style.FILL);
        mShadowPaint.setStyle(Paint.Style.FILL);
        valuePaint.setColor(Color.DKGRAY);
        valuePaint.setTextAlign(Paint.Align.CENTER);
        valuePaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 9f,
                Resources.getSystem().getDisplayMetrics()));
    }

    public void initBuffers() {
        buffers.clear();
        bufferedData = mChart.getBarData();
        if (bufferedData == null) return;
        float half = bufferedData.getBarWidth() / 2f;
        for (BarDataSet set : bufferedData.getDataSets()) {
            float[] buffer = new float[set.getEntryCount() * 4];
            for (int i = 0; i < set.getEntryCount(); i++) {
                float x = set.getEntryForIndex(i).getX();
                float y = set.getEntryForIndex(i).getY();
                buffer[i * 4] = x - half;
                buffer[i * 4 + 1] = Math.max(y, 0f);
                buffer[i * 4 + 2] = x + half;
                buffer[i * 4 + 3] = Math.min(y, 0f);
            }
            buffers.add(buffer);
        }
    }

    public void drawData(Canvas canvas) {
        BarData data = mChart.getBarData();
        if (data == null) return;
        if (data != bufferedData) initBuffers();
        for (int index = 0; index < data.getDataSets().size(); index++) {
            drawDataSet(canvas, data.getDataSets().get(index), index);
        }
    }

    protected void drawDataSet(Canvas c, IBarDataSet dataSet, int index) {
        Transformer transformer = mChart.getTransformer(dataSet.getAxisDependency());
        float[] buffer = buffers.get(index);
        float phaseY = mAnimator.getPhaseY();
        DecimalFormat format = new DecimalFormat("0.#");
        mShadowPaint.setColor(dataSet.getBarShadowColor());
        RectF bar = new RectF();
        for (int i = 0; i < buffer.length / 4; i++) {
            bar.set(buffer[i * 4], buffer[i * 4 + 1] * phaseY, buffer[i * 4 + 2], buffer[i * 4 + 3] * phaseY);
            transformer.rectValueToPixel(bar);
            if (mShadowPaint.getAlpha() != 0) {
                c.drawRect(bar.left, mViewPortHandler.contentTop(), bar.right, mViewPortHandler.contentBottom(), mShadowPaint);
            }
            mRenderPaint.setColor(dataSet.getColor(i));
            c.drawRect(bar, mRenderPaint);
            if (dataSet.isDrawValuesEnabled()) {
                float value = dataSet.getEntryForIndex(i).getY();
                c.drawText(format.format(value), bar.centerX(), bar.top - valuePaint.getTextSize() / 2f, valuePaint);
            }
        }
    }
}
