// Stand-in for MPAndroidChart's BarDataSet (the library is not on Maven Central): the bars of a bar
// chart, and the colour of the shadow (the full-height track) drawn behind each bar.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

public class BarDataSet extends DataSet<BarEntry> implements IBarDataSet {

    private int barShadowColor = Color.TRANSPARENT;

    public BarDataSet(List<BarEntry> entries, String label) {
        super(entries, label);
    }

    /** This stand-in draws every data set against the left axis. */
    @Override
    public YAxis.AxisDependency getAxisDependency() {
        return YAxis.AxisDependency.LEFT;
    }

    @Override
    public int getBarShadowColor() {
        return barShadowColor;
    }

    public void setBarShadowColor(int color) {
        barShadowColor = color;
    }
}
