// Stand-in for MPAndroidChart's LineChart (the library is not on Maven Central): a plain View that
// draws a line through each data set's points (straight or horizontal bezier, solid or dashed,
// with circles and values when enabled), revealed from left to right by the animator's x phase.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.text.DecimalFormat;
import java.util.List;

/**
 * Draws each data set as one path through its first ceil(size × phaseX) entries, then circles and
 * values at those points; with 10 entries at phase 0.35, 4 are drawn.
 */
public class LineChart extends Chart<LineData> {

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint valuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        linePaint.setStyle(Paint.Style.STROKE);
        circlePaint.setStyle(Paint.Style.FILL);
        valuePaint.setColor(Color.DKGRAY);
        valuePaint.setTextAlign(Paint.Align.CENTER);
        valuePaint.setTextSize(dp(9f));
    }

    @Override
    protected void drawData(Canvas canvas) {
        DecimalFormat format = new DecimalFormat("0.#");
        for (ILineDataSet set : getData().getDataSets()) {
            List<Entry> entries = set.getEntries();
            int shown = (int) Math.ceil(entries.size() * getAnimator().getPhaseX());
            if (shown == 0) continue;
            Path path = new Path();
            float prevX = 0f;
            float prevY = 0f;
            for (int i = 0; i < shown; i++) {
                float x = getPixelX(entries.get(i).getX());
                float y = getPixelY(entries.get(i).getY());
                if (i == 0) {
                    path.moveTo(x, y);
                } else if (set.getMode() == LineDataSet.Mode.HORIZONTAL_BEZIER) {
                    float midX = (prevX + x) / 2f;
                    path.cubicTo(midX, prevY, midX, y, x, y);
                } else {
                    path.lineTo(x, y);
                }
                prevX = x;
                prevY = y;
            }
            linePaint.setColor(set.getColor(0));
            linePaint.setStrokeWidth(dp(set.getLineWidth()));
            float[] dash = set.getDashIntervals();
            linePaint.setPathEffect(dash == null ? null : new DashPathEffect(dash, set.getDashPhase()));
            canvas.drawPath(path, linePaint);
            for (int i = 0; i < shown; i++) {
                Entry entry = entries.get(i);
                float x = getPixelX(entry.getX());
                float y = getPixelY(entry.getY());
                if (set.isDrawCirclesEnabled()) {
                    circlePaint.setColor(set.getColor(i));
                    // The radius is fixed at 4 dp and no hole is cut, whereas MPAndroidChart takes
                    // the circle radius from the data set.
                    canvas.drawCircle(x, y, dp(4f), circlePaint);
                }
                if (set.isDrawValuesEnabled()) {
                    canvas.drawText(format.format(entry.getY()), x, y - dp(6f), valuePaint);
                }
            }
        }
    }
}
