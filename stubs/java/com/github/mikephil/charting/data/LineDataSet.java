// Stand-in for MPAndroidChart's LineDataSet (the library is not on Maven Central): the points of a
// line chart and how the line through them is drawn.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

public class LineDataSet extends DataSet<Entry> implements ILineDataSet {

    /** LINEAR joins the points with straight lines, HORIZONTAL_BEZIER with curves that leave and
     *  reach each point horizontally. */
    public enum Mode {
        LINEAR, HORIZONTAL_BEZIER
    }

    private float lineWidth = 1f;
    private Mode mode = Mode.LINEAR;
    private boolean drawCircles = true;
    private float[] dashIntervals;
    private float dashPhase;

    public LineDataSet(List<Entry> entries, String label) {
        super(entries, label);
    }

    @Override
    public float getLineWidth() {
        return lineWidth;
    }

    public void setLineWidth(float width) {
        lineWidth = width;
    }

    @Override
    public Mode getMode() {
        return mode;
    }

    public void setMode(Mode mode) {
        this.mode = mode;
    }

    @Override
    public boolean isDrawCirclesEnabled() {
        return drawCircles;
    }

    public void setDrawCircles(boolean enabled) {
        drawCircles = enabled;
    }

    /** Dashes of lineLength with spaceLength between them; a zero line length leaves the line solid. */
    public void enableDashedLine(float lineLength, float spaceLength, float phase) {
        dashIntervals = lineLength > 0f ? new float[]{lineLength, spaceLength} : null;
        dashPhase = phase;
    }

    @Override
    public float[] getDashIntervals() {
        return dashIntervals;
    }

    @Override
    public float getDashPhase() {
        return dashPhase;
    }
}
