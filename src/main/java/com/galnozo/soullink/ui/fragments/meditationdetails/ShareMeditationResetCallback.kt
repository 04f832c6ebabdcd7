/*
 * Restores the share button after a share action by re-enabling it, hiding the share progress bar
 * and showing the button.
 */
package com.galnozo.soullink.ui.fragments.meditationdetails

import android.widget.TextView
import com.galnozo.soullink.databinding.FragmentMeditationDetailsBinding
import com.galnozo.soullink.utils.hide
import com.galnozo.soullink.utils.show

internal class ShareMeditationResetCallback(
    private val view: TextView,
    private val binding: FragmentMeditationDetailsBinding
) : () -> Unit {
    override fun invoke() {
        // Both flags are set back to true so the view responds to taps again.
        view.apply {
            isEnabled = true
            isClickable = true
        }
        // The progress bar is hidden before the view is shown again.
        binding.progressBarShare.hide()
        view.show()
    }
}
