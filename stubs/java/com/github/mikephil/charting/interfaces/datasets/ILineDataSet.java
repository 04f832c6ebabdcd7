// Stand-in for MPAndroidChart's ILineDataSet (the library is not on Maven Central): what a line
// chart reads of a data set to draw its line.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;

public interface ILineDataSet extends IDataSet<Entry> {

    float getLineWidth();

    LineDataSet.Mode getMode();

    boolean isDrawCirclesEnabled();

    /** The dash pattern (line, space) in pixels, or null for a solid line. */
    float[] getDashIntervals();

    float getDashPhase();
}
