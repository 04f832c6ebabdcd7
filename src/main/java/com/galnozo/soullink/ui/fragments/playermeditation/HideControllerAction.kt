/*
 * Hides the player view's playback controls through the binding. In the same call it then stops
 * the fragment's hide-control timer.
 */
package com.galnozo.soullink.ui.fragments.playermeditation

import com.galnozo.soullink.databinding.FragmentMeditationPlayerBinding

private class HideControllerAction(
    private val binding: FragmentMeditationPlayerBinding,
    private val fragment: MeditationPlayerFragment,
) : () -> Unit {
    override fun invoke() {
        binding.playerView.hideController()
        fragment.hideControlTimer.stop()
    }
}
