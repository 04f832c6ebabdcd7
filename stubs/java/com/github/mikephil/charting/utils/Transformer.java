// Stand-in for MPAndroidChart's Transformer (the library is not on Maven Central): turns values
// (x, y) into pixels inside the chart's viewport.
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

import com.github.mikephil.charting.charts.Chart;

public class Transformer {

    private final Chart<?> chart;

    public Transformer(Chart<?> chart) {
        this.chart = chart;
    }

    /** Replaces a rectangle in values with the same rectangle in pixels. */
    public void rectValueToPixel(RectF rect) {
        rect.set(chart.getPixelX(rect.left), chart.getPixelY(rect.top),
                chart.getPixelX(rect.right), chart.getPixelY(rect.bottom));
    }
}
