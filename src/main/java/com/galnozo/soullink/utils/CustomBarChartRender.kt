/*
 * Draws bar chart data as rounded bars over full-height rounded tracks. The chart calls
 * drawDataSet once per data set. Until setRadius is called, the radius is 0 and the corners stay
 * square.
 */
package com.galnozo.soullink.utils

import android.graphics.Canvas
import android.graphics.RectF
import com.github.mikephil.charting.animation.ChartAnimator
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.github.mikephil.charting.renderer.BarChartRenderer
import com.github.mikephil.charting.utils.ViewPortHandler

/**
 * Draws each bar with rounded corners over a rounded track in the data set's shadow colour that
 * spans the chart's full height.
 */
class CustomBarChartRender(
    chart: BarDataProvider,
    animator: ChartAnimator,
    viewPortHandler: ViewPortHandler
) : BarChartRenderer(chart, animator, viewPortHandler) {

    /**
     * Corner radius in pixels, shared by the track and the bar.
     */
    private var radius = 0f
    /**
     * Reused for every entry so drawing does not allocate a rectangle per bar.
     */
    private val barRect = RectF()

    fun setRadius(radius: Int) {
        this.radius = radius.toFloat()
    }

    override fun drawDataSet(c: Canvas, dataSet: IBarDataSet, index: Int) {
        val transformer = mChart.getTransformer(dataSet.axisDependency)
        // The bar width is in x-axis units, so a bar at x 3 with width 0.8 spans 2.6 to 3.4.
        val halfWidth = mChart.barData.barWidth / 2f
        mShadowPaint.color = dataSet.barShadowColor
        for (i in 0 until dataSet.entryCount) {
            val entry = dataSet.getEntryForIndex(i)
            // The height grows with the animation phase: y 10 at phase 0.5 puts the top at 5, with
            // the bottom at 0.
            barRect.set(entry.x - halfWidth, entry.y * mAnimator.phaseY, entry.x + halfWidth, 0f)
            transformer.rectValueToPixel(barRect)
            // The track is drawn first so the bar paints over it, and it takes only the bar's
            // converted left and right edges.
            c.drawRoundRect(
                barRect.left, mViewPortHandler.contentTop(),
                barRect.right, mViewPortHandler.contentBottom(),
                radius, radius, mShadowPaint
            )
            mRenderPaint.color = dataSet.getColor(i)
            c.drawRoundRect(barRect, radius, radius, mRenderPaint)
        }
    }
}
