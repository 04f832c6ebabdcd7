/*
 * Holds per-day meditation stats plus an optional average value.
 */
package com.galnozo.soullink.models.datamodels

import java.util.ArrayList
import kotlin.math.roundToInt

data class Last7DaysStats(val data: ArrayList<DaysStats>? = null, val average: Double? = null) {
    /**
     * For example, a meditationTime of 12.6 becomes "13 minutes", a null time gives 0, and null
     * data gives an empty string.
     */
    fun getContentDescription(): String {
        return data?.joinToString(separator = ", ") {
            "${it.day}, ${it.meditationTime?.roundToInt() ?: 0} minutes"
        } ?: ""
    }
}
