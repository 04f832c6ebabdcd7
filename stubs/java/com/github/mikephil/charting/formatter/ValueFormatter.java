// Stand-in for MPAndroidChart's ValueFormatter (the library is not on Maven Central): turns an
// axis value into the label drawn for it.
package com.github.mikephil.charting.formatter;

public abstract class ValueFormatter {

    public abstract String getFormattedValue(float value);
}
