package com.galnozo.soullink.ui.fragments.myprofile

import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.galnozo.soullink.databinding.FragmentMyProfileBinding
import com.galnozo.soullink.utils.CustomBarChartRender

/**
 * Styles the bar chart, its axes and its renderer, then redraws it.
 */
internal class BarChartStyler(
    private val barData: BarData,
    private val chart: BarChart,
    private val fragment: MyProfileFragment,
    private val labels: ArrayList<String>,
    private val binding: FragmentMyProfileBinding
) {

    /**
     * Styles a bar chart in a given style.
     */
    fun run() {
        barData.apply {
            isHighlightEnabled = false
            // The bar width is in x-axis units, so bars one index apart leave a 0.35 gap.
            barWidth = 0.65f
        }
        chart.apply {
            axisLeft.isEnabled = false
            axisRight.isEnabled = false
            axisLeft.axisMinimum = 0F
            // The goal, when known, is the top of the left axis
            fragment.myProfileViewModel.allStats?.goal?.goal?.let { axisLeft.axisMaximum = it.toFloat() }
            xAxis.apply {
                valueFormatter = IndexAxisValueFormatter(labels)
                position = XAxis.XAxisPosition.BOTTOM
                setDrawAxisLine(false)
                setDrawGridLines(false)
                // A granularity of 1 keeps labels on whole indexes, so each label in labels
                // matches one bar.
                granularity = 1f
                labelCount = labels.size
            }

            animateY(1000)
            description.isEnabled = false //Get rid of annoying "Description label"
            setScaleEnabled(false)
            // This stops touch input, so the chart cannot be tapped or dragged.
            isEnabled = false
            legend.isEnabled = false
        }
        val renderer = CustomBarChartRender(binding.barChart, binding.barChart.animator, binding.barChart.viewPortHandler)
        renderer.setRadius(20)
        chart.renderer = renderer
        // The buffers are built from the chart's current data, so this must run after the data is
        // set.
        renderer.initBuffers()
        // The 80 bottom offset leaves room for the x-axis labels.
        chart.setViewPortOffsets(0F, 0F, 0F, 80F)
        chart.invalidate()
    }
}
