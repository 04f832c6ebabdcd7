/*
 * Hides the player view's controller and then stops the fragment's hideControlTimer, in that
 * order, each time it is invoked.
 */
package com.galnozo.soullink.ui.fragments.playerfiles

import com.galnozo.soullink.databinding.FragmentFilesPlayerBinding

private class HideControllerAndStopTimerAction(
    private val binding: FragmentFilesPlayerBinding,
    private val playerFragment: FilesPlayerFragment
) : () -> Unit {

    override fun invoke() {
        binding.playerView.hideController()
        playerFragment.hideControlTimer.stop()
    }
}
