// Stand-in for MPAndroidChart's BarDataSet (the library is not on Maven Central): the bars of a bar
// chart, and the colour of the shadow (the full-height track) drawn behind each bar.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import java.util.List;

public class BarDataSet extends DataSet<BarEntry> {

    private int barShadowColor = Color.TRANSPARENT;

    public BarDataSet(List<BarEntry> entries, String label) {
        super(entries, label);
    }

    public int getBarShadowColor() {
        return barShadowColor;
    }

    public void setBarShadowColor(int color) {
        barShadowColor = color;
    }
}
