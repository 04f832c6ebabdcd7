package com.galnozo.soullink.ui.fragments.myprofile

import com.github.mikephil.charting.charts.LineChart

/**
 * Sets the viewport offsets of the given chart and redraws it.
 */
internal class LineChartViewportSetter(private val chart: LineChart) {

    /**
     * Sets the offset per given measurements in code.
     */
    fun run() {
        // The offsets are 28 on each side and 80 at the bottom, the same bottom as the bar chart.
        chart.setViewPortOffsets(28F, 0F, 28F, 80F)
        chart.invalidate()
    }
}
