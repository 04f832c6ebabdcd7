// Stand-in for MPAndroidChart's YAxis (the library is not on Maven Central): the value axis. Its
// minimum and maximum, when set, fix the range the chart draws its values in; unset (NaN), the
// range follows the data.
package com.github.mikephil.charting.components;

public class YAxis extends ComponentBase {

    /** The axis a data set's values are read against. */
    public enum AxisDependency {
        LEFT, RIGHT
    }

    private float axisMinimum = Float.NaN;
    private float axisMaximum = Float.NaN;

    public float getAxisMinimum() {
        return axisMinimum;
    }

    public void setAxisMinimum(float axisMinimum) {
        this.axisMinimum = axisMinimum;
    }

    public float getAxisMaximum() {
        return axisMaximum;
    }

    public void setAxisMaximum(float axisMaximum) {
        this.axisMaximum = axisMaximum;
    }
}
