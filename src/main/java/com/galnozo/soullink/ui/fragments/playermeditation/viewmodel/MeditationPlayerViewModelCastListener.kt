/*
 * Drives the view model's watch timer from cast player events and closes the cast session once a
 * meditation finishes. Playing without buffering starts the timer, while a pause, buffering or a
 * player error stops it. When playback ends, or pauses at a point the meditation counts as
 * completed, the position and media item index go to the view model before the session is ended. A
 * pending seek held in castCurrentItem and castPlayTime is applied once on buffering and then
 * cleared to -1.
 */
package com.galnozo.soullink.ui.fragments.playermeditation.viewmodel

import androidx.media3.cast.CastPlayer
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import com.google.android.gms.cast.framework.CastContext

class MeditationPlayerViewModelCastListener(
    private val castPlayer: CastPlayer,
    private val viewModel: MeditationPlayerViewModel,
    private val on10Seconds: () -> Unit,
    private val addToRecentMeditationList: () -> Unit,
    private val onShowDiscontinueDialog: () -> Unit,
    private val getCurrentDuration: () -> String,
    private val onError: ((PlaybackException) -> Unit)
) : Player.Listener {

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        super.onIsPlayingChanged(isPlaying)
        // Buffering, ended, errored or session-less states are excluded, so only a real pause on a
        // live session stops the timer here; the ended case is handled in onPlaybackStateChanged.
        if (!isPlaying &&
            castPlayer.playbackState != Player.STATE_BUFFERING &&
            castPlayer.playbackState != Player.STATE_ENDED &&
            castPlayer.playerError == null &&
            castPlayer.isCastSessionAvailable()
        ) {
            viewModel.stopWatchTime()
            val meditation = viewModel.meditation
            if (meditation?.isCompleted(castPlayer.currentPosition) == true) {
                viewModel.setPlayBackPosition(castPlayer.currentPosition)
                viewModel.currentItem = castPlayer.currentMediaItemIndex
                // Passing true to endCurrentSession also asks the receiver to stop casting, not
                // just this sender.
                CastContext.getSharedInstance()?.sessionManager?.endCurrentSession(true)
            }
        }
        if (isPlaying && castPlayer.playbackState != Player.STATE_BUFFERING) {
            viewModel.startWatchTime(on10Seconds, addToRecentMeditationList, onShowDiscontinueDialog, getCurrentDuration)
        }
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
        super.onPlaybackStateChanged(playbackState)
        when (playbackState) {
            Player.STATE_BUFFERING -> {
                // Minus one means no pending seek, and both values must be set; they are reset
                // straight after so the seek runs only once.
                if (viewModel.castPlayTime != -1L && viewModel.castCurrentItem != -1) {
                    castPlayer.seekTo(viewModel.castCurrentItem, viewModel.castPlayTime)
                    viewModel.castCurrentItem = -1
                    viewModel.castPlayTime = -1L
                }
                viewModel.stopWatchTime()
            }

            Player.STATE_ENDED -> {
                viewModel.setPlayBackPosition(castPlayer.currentPosition)
                viewModel.currentItem = castPlayer.currentMediaItemIndex
                CastContext.getSharedInstance()?.sessionManager?.endCurrentSession(true)
            }
        }
    }

    override fun onPlayerError(error: PlaybackException) {
        super.onPlayerError(error)
        viewModel.stopWatchTime()
        // For a behind-live-window error the view model's player is re-seeked to its default
        // position and prepared again, and the error is still passed to onError.
        if (error.errorCode == PlaybackException.ERROR_CODE_BEHIND_LIVE_WINDOW) {
            viewModel.player?.seekToDefaultPosition()
            viewModel.player?.prepare()
        }
        onError.invoke(error)
    }
}
