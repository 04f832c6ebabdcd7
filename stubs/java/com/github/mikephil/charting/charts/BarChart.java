// Stand-in for MPAndroidChart's BarChart (the library is not on Maven Central): a plain View that
// draws its bar data through its renderer (a BarChartRenderer unless the app sets its own).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.renderer.BarChartRenderer;
import com.github.mikephil.charting.utils.Transformer;

public class BarChart extends Chart<BarData> implements BarDataProvider {

    private final Transformer transformer = new Transformer(this);
    private BarChartRenderer renderer;

    public BarChart(Context context) {
        this(context, null);
    }

    public BarChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        renderer = new BarChartRenderer(this, getAnimator(), getViewPortHandler());
    }

    @Override
    public BarData getBarData() {
        return getData();
    }

    /** Every data set is drawn against the left axis, so one transformer serves both axes. */
    @Override
    public Transformer getTransformer(YAxis.AxisDependency axis) {
        return transformer;
    }

    public BarChartRenderer getRenderer() {
        return renderer;
    }

    public void setRenderer(BarChartRenderer renderer) {
        this.renderer = renderer;
    }

    @Override
    protected void onDataChanged() {
        if (renderer != null) renderer.initBuffers();
    }

    @Override
    protected float getXPadding() {
        return getData().getBarWidth() / 2f;
    }

    @Override
    protected void drawData(Canvas canvas) {
        renderer.drawData(canvas);
    }
}
