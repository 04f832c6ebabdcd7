// Stand-in for MPAndroidChart's IndexAxisValueFormatter (the library is not on Maven Central):
// labels an axis value with the label at that index, or nothing when the value is no index of it.
package com.github.mikephil.charting.formatter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class IndexAxisValueFormatter extends ValueFormatter {

    private final List<String> labels;

    public IndexAxisValueFormatter(Collection<String> labels) {
        this.labels = new ArrayList<>(labels);
    }

    @Override
    public String getFormattedValue(float value) {
        int index = Math.round(value);
        if (index < 0 || index >= labels.size() || Math.abs(value - index) > 0.01f) return "";
        return labels.get(index);
    }
}
