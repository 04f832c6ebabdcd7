/*
 * Handles scrubbing on the volume time bar. At scrub start it calls a reflected method on the
 * control view layout manager to suspend auto-hiding. Each move sends the position to the
 * fragment's volume bar and to the view model.
 */
package com.galnozo.soullink.ui.fragments.playermeditation

import androidx.media3.ui.TimeBar

import java.lang.reflect.Method

private class ScrubVolumeListener(
    private val removeHideCallbacksMethod: Method,
    private val controlViewLayoutManager: Any?,
    private val fragment: MeditationPlayerFragment,
    private val resetHideCallbacksMethod: Method,
) : TimeBar.OnScrubListener {

    override fun onScrubStart(timeBar: TimeBar, position: Long) {
        removeHideCallbacksMethod.invoke(controlViewLayoutManager)
    }

    override fun onScrubMove(timeBar: TimeBar, position: Long) {
        fragment.exoAudioVolume?.setPosition(position)
        // The Long position is narrowed with toInt, which is exact only for values that fit in an
        // Int.
        fragment.meditationPlayerViewModel.updateAudioVolume(position.toInt())
    }

    /**
     * A canceled scrub skips the final volume update, so the value from the last move stays in
     * effect.
     */
    override fun onScrubStop(timeBar: TimeBar, position: Long, canceled: Boolean) {
        if (!canceled) {
            fragment.exoAudioVolume?.setPosition(position)
            fragment.meditationPlayerViewModel.updateAudioVolume(position.toInt())
        }
        // This runs even after a cancel, so auto-hiding is always restored.
        resetHideCallbacksMethod.invoke(controlViewLayoutManager)
    }
}
