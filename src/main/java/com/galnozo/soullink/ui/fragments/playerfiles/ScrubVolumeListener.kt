/*
 * Links a vertical volume bar to the player volume. Scrub start calls the reflected
 * removeHideCallbacksMethod on the controls' layout manager, and scrub stop calls
 * resetHideCallbacksMethod, so the pair brackets every drag. Each move sets the bar position and
 * sends it, as an int, to updateAudioVolume.
 */
package com.galnozo.soullink.ui.fragments.playerfiles

import androidx.media3.ui.TimeBar
import com.galnozo.soullink.custom.volume.VerticalTimeBar
import java.lang.reflect.Method

internal class ScrubVolumeListener(
    private val removeHideCallbacksMethod: Method,
    private val controlViewLayoutManager: Any?,
    private val exoAudioVolume: VerticalTimeBar,
    private val playerFragment: FilesPlayerFragment,
    private val resetHideCallbacksMethod: Method
) : TimeBar.OnScrubListener {

    override fun onScrubStart(timeBar: TimeBar, position: Long) {
        try {
            this.removeHideCallbacksMethod.invoke(this.controlViewLayoutManager)
        } catch (th: Throwable) {
            throw th
        }
    }

    override fun onScrubMove(timeBar: TimeBar, position: Long) {
        this.exoAudioVolume.setPosition(position)
        playerFragment.filesPlayerViewModel.updateAudioVolume(position.toInt())
    }

    override fun onScrubStop(timeBar: TimeBar, position: Long, canceled: Boolean) {
        try {
            // A cancelled scrub keeps the last moved volume but still resets the hide callbacks.
            if (!canceled) {
                this.exoAudioVolume.setPosition(position)
                playerFragment.filesPlayerViewModel.updateAudioVolume(position.toInt())
            }
            this.resetHideCallbacksMethod.invoke(this.controlViewLayoutManager)
        } catch (th: Throwable) {
            throw th
        }
    }
}
