// Stand-in for MPAndroidChart's BarDataProvider (the library is not on Maven Central): what a bar
// renderer reads of its chart: the bar data and the transformer from values to pixels.
package com.github.mikephil.charting.interfaces.dataprovider;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.utils.Transformer;

public interface BarDataProvider {

    Transformer getTransformer(YAxis.AxisDependency axis);

    BarData getBarData();
}
