// Stand-in for MPAndroidChart's chart base (the library is not on Maven Central): a plain View that
// holds a chart's data, axes, legend and description, maps values to pixels inside the viewport
// (the view less its offsets, which leave room for the x-axis labels until the app sets them) and
// draws the x axis; subclasses draw the data. Touch, zoom,
// highlighting, the legend and the description are not drawn (the app turns them off).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.utils.ViewPortHandler;

public abstract class Chart<D extends ChartData<?>> extends View {

    private D data;
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final ChartAnimator animator = new ChartAnimator(this);
    private final ViewPortHandler viewPortHandler = new ViewPortHandler();
    private final Paint axisPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean scaleEnabled = true;
    private boolean customViewPortOffsets;

    public Chart(Context context) {
        this(context, null);
    }

    public Chart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Chart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        axisPaint.setColor(Color.GRAY);
        axisPaint.setStrokeWidth(dp(1f));
        labelPaint.setColor(Color.DKGRAY);
        labelPaint.setTextSize(dp(10f));
        labelPaint.setTextAlign(Paint.Align.CENTER);
    }

    public D getData() {
        return data;
    }

    /** Sets the data; the caller redraws the chart (invalidate), as this may run off the main thread. */
    public void setData(D data) {
        this.data = data;
        onDataChanged();
    }

    protected void onDataChanged() {
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public ChartAnimator getAnimator() {
        return animator;
    }

    public ViewPortHandler getViewPortHandler() {
        return viewPortHandler;
    }

    /** This stand-in takes no pinch or drag gestures, so the flag only records the choice. */
    public void setScaleEnabled(boolean enabled) {
        scaleEnabled = enabled;
    }

    public boolean isScaleEnabled() {
        return scaleEnabled;
    }

    /** Fixes the offsets; until then they leave room for the x-axis labels. */
    public void setViewPortOffsets(float left, float top, float right, float bottom) {
        customViewPortOffsets = true;
        viewPortHandler.restrainViewPort(left, top, right, bottom);
    }

    private void fitViewPortOffsets() {
        float edge = dp(4f);
        float labels = xAxis.isEnabled() && xAxis.isDrawLabelsEnabled() ? labelPaint.getTextSize() + dp(8f) : edge;
        boolean atBottom = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        viewPortHandler.restrainViewPort(edge, atBottom ? edge : labels, edge, atBottom ? labels : edge);
    }

    public void animateX(int durationMillis, Easing.EasingFunction easing) {
        animator.animateX(durationMillis, easing);
    }

    public void animateY(int durationMillis) {
        animator.animateY(durationMillis);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewPortHandler.setChartDimens(w, h);
    }

    /** The x-axis units shown beyond the first and last entry (half a bar in a bar chart). */
    protected float getXPadding() {
        return 0f;
    }

    private float xMin() {
        return data.getXMin() - getXPadding();
    }

    private float xMax() {
        float max = data.getXMax() + getXPadding();
        return max > xMin() ? max : xMin() + 1f;
    }

    /** The bottom of the value range: the left axis minimum, else the lowest value or 0. */
    public float getYMin() {
        float min = axisLeft.getAxisMinimum();
        return Float.isNaN(min) ? Math.min(0f, data.getYMin()) : min;
    }

    /** The top of the value range: the left axis maximum, else the highest value. */
    public float getYMax() {
        float max = axisLeft.getAxisMaximum();
        if (Float.isNaN(max)) max = data.getYMax();
        return max > getYMin() ? max : getYMin() + 1f;
    }

    /** The pixel x of an x value, inside the viewport. */
    public float getPixelX(float x) {
        return viewPortHandler.contentLeft()
                + (x - xMin()) / (xMax() - xMin()) * viewPortHandler.getContentRect().width();
    }

    /** The pixel y of a y value, inside the viewport; values outside the range are clamped to it. */
    public float getPixelY(float y) {
        float clamped = Math.max(getYMin(), Math.min(getYMax(), y));
        return viewPortHandler.contentBottom()
                - (clamped - getYMin()) / (getYMax() - getYMin()) * viewPortHandler.getContentRect().height();
    }

    protected float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null || data.getEntryCount() == 0) return;
        if (!customViewPortOffsets) fitViewPortOffsets();
        if (xAxis.isEnabled()) drawXAxis(canvas);
        drawData(canvas);
    }

    protected abstract void drawData(Canvas canvas);

    private void drawXAxis(Canvas canvas) {
        float top = viewPortHandler.contentTop();
        float bottom = viewPortHandler.contentBottom();
        boolean atBottom = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        if (xAxis.isDrawAxisLineEnabled()) {
            float lineY = atBottom ? bottom : top;
            canvas.drawLine(viewPortHandler.contentLeft(), lineY, viewPortHandler.contentRight(), lineY, axisPaint);
        }
        float granularity = xAxis.getGranularity() > 0f ? xAxis.getGranularity() : 1f;
        float first = (float) Math.ceil(data.getXMin() / granularity) * granularity;
        int steps = (int) Math.floor((data.getXMax() - first) / granularity) + 1;
        float step = granularity;
        if (xAxis.getLabelCount() > 0 && steps > xAxis.getLabelCount()) {
            step = granularity * (float) Math.ceil((double) steps / xAxis.getLabelCount());
        }
        float labelY = atBottom ? bottom + labelPaint.getTextSize() + dp(4f) : top - dp(4f);
        for (float x = first; x <= data.getXMax() + granularity / 1000f; x += step) {
            float px = getPixelX(x);
            if (xAxis.isDrawGridLinesEnabled()) canvas.drawLine(px, top, px, bottom, axisPaint);
            if (xAxis.isDrawLabelsEnabled()) canvas.drawText(xAxis.getFormattedLabel(x), px, labelY, labelPaint);
        }
    }
}
