/*
 * Shows the meditation day and a minutes sentence built from the goal's meditation time, with the
 * minutes part given an aqua clickable span whose click handler does nothing.
 */
package com.galnozo.soullink.ui.fragments.myprofile

import android.content.Context
import com.galnozo.soullink.R
import com.galnozo.soullink.databinding.FragmentMyProfileBinding
import com.galnozo.soullink.models.datamodels.Goal
import com.galnozo.soullink.utils.color
import com.galnozo.soullink.utils.getSpannableString
import com.galnozo.soullink.utils.spannable.CustomClickableSpan
import kotlin.math.roundToInt

/**
 * Calls helper functions to set the local meditation text appropriately.
 */
internal class MeditationTextSetter(
    private val binding: FragmentMyProfileBinding,
    private val meditationDate: String,
    private val fragment: MyProfileFragment,
    private val profileGoals: Goal,
    private val ctx: Context
) {

    /**
     * Sets the text.
     */
    fun run() {
        binding.textViewMeditationDay.text = meditationDate
        // The time is rounded to a whole number, so 12.6 becomes "13"; a null time gives the text
        // "null".
        val meditationText = fragment.getString(R.string.minutes_of_meditation_time, profileGoals.meditationTime?.roundToInt().toString())
        // The highlighted text comes from the same rounded value, such as "13 minutes", so it
        // matches the number placed in the sentence above.
        binding.textViewMeditationMinutes.text =
            meditationText.getSpannableString(
                "${profileGoals.meditationTime?.roundToInt()} minutes",
                arrayListOf(CustomClickableSpan(ctx.color(R.color.aqua), false) { MeditationSpanClick() })
            )
    }
}
