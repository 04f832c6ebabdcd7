// Stand-in for MPAndroidChart's BarData (the library is not on Maven Central): the bar data sets of
// a bar chart and the width of a bar, in x-axis units.
package com.github.mikephil.charting.data;

import java.util.Arrays;

public class BarData extends ChartData<BarDataSet> {

    private float barWidth = 0.85f;

    public BarData(BarDataSet... dataSets) {
        super(Arrays.asList(dataSets));
    }

    public float getBarWidth() {
        return barWidth;
    }

    public void setBarWidth(float barWidth) {
        this.barWidth = barWidth;
    }
}
