package com.galnozo.soullink.ui.fragments.myprofile

import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.data.BarData
import com.galnozo.soullink.databinding.FragmentMyProfileBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Sets up all relevant components for displaying bar chart and displays it on main thread (coroutines are used).
 */
internal class BarChartSetup(
    private val chart: BarChart,
    private val barData: BarData,
    private val fragment: MyProfileFragment,
    private val labels: ArrayList<String>,
    private val binding: FragmentMyProfileBinding
) {

    /**
     * Sets the data per given in constructor and sets the chart to be shown on the main thread.
     */
    suspend fun run() {
        // The data is set before styling, because the styler and the renderer's buffers read it.
        chart.data = barData
        // The styling touches views, so it runs on the main thread, and run returns only after it
        // finishes.
        withContext(Dispatchers.Main) {
            BarChartStyler(barData, chart, fragment, labels, binding).run()
        }
    }
}
