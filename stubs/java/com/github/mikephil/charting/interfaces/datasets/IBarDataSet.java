// Stand-in for MPAndroidChart's IBarDataSet (the library is not on Maven Central): what a bar
// renderer reads of a data set to draw its bars.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarEntry;

public interface IBarDataSet extends IDataSet<BarEntry> {

    YAxis.AxisDependency getAxisDependency();

    int getBarShadowColor();

    int getEntryCount();

    BarEntry getEntryForIndex(int index);
}
