package com.galnozo.soullink.ui.fragments.myprofile

import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.LineData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Sets up all relevant components for displaying line chart and displays it on main thread (coroutines are used).
 */
internal class LineChartSetup(private val chart: LineChart, private val lineData: LineData) {

    /**
     * Sets the line data for given line chart and makes it display that data.
     */
    suspend fun run() {
        // The data, the viewport change and the redraw are set on the main thread, and the caller
        // waits for them.
        withContext(Dispatchers.Main) {
            chart.data = lineData
            LineChartViewportSetter(chart).run()
        }
    }
}
