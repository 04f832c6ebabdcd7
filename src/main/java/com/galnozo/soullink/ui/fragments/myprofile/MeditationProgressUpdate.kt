/*
 * Copies a progress value onto the profile's circular progress bar.
 */
package com.galnozo.soullink.ui.fragments.myprofile

import com.galnozo.soullink.databinding.FragmentMyProfileBinding

internal fun updateMeditationProgress(progress: Int?, binding: FragmentMyProfileBinding) {
    // A null progress leaves the bar's previous value in place rather than resetting it.
    if (progress != null) {
        binding.progressBarCircle.progress = progress
    }
}
