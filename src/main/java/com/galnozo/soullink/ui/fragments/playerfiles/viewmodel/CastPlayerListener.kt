/*
 * Ties the view model's watch-time tracking to cast playback events and ends the cast session when
 * an item finishes. Watch time starts while playback runs and stops on pause, buffering or error.
 * A pending seek held in castCurrentItem and castPlayBackTime is applied at the next buffering
 * state and then cleared. Before the session ends, the position and item index are saved to the
 * view model.
 */
package com.galnozo.soullink.ui.fragments.playerfiles.viewmodel

import android.view.View

import androidx.media3.cast.CastPlayer
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player

import com.google.android.gms.cast.framework.CastContext

class CastPlayerListener (
    private val castPlayer: CastPlayer,
    private val viewModel: FilesPlayerViewModel,
    private val playerView: View,
    private val meditationTime: () -> Unit,
    private val meditationHistory: () -> Unit
) : Player.Listener {

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        super.onIsPlayingChanged(isPlaying)
        // Only a genuine pause gets through here: buffering, ended and error states are handled
        // elsewhere in this listener, and nothing happens without a cast session.
        if (!isPlaying && castPlayer.playbackState != Player.STATE_BUFFERING && castPlayer.playbackState != Player.STATE_ENDED && castPlayer.playerError == null && castPlayer.isCastSessionAvailable) {

            viewModel.stopWatchTime()

            //END Cast Session and Update for Watch Time
            if (viewModel.soulFilesItem?.isCompleted(castPlayer.currentPosition) == true) {
                viewModel.setPlayBackPosition(castPlayer.currentPosition)
                viewModel.currentItem = castPlayer.currentMediaItemIndex
                CastContext.getSharedInstance()?.sessionManager?.endCurrentSession(true)
            }
        }

        //Start Watch Time Start When Playback Resumes
        if (isPlaying && castPlayer.playbackState != Player.STATE_BUFFERING) {
            viewModel.startWatchTime(playerView, meditationTime, meditationHistory)
        }
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
        super.onPlaybackStateChanged(playbackState)

        when (playbackState) {
            Player.STATE_BUFFERING -> {

                // -1 means no pending seek, and resetting both values after seeking stops later
                // buffering from jumping back.
                if (viewModel.castPlayBackTime != -1L && viewModel.castCurrentItem != -1) {
                    castPlayer.seekTo(viewModel.castCurrentItem, viewModel.castPlayBackTime)
                    viewModel.castCurrentItem = -1
                    viewModel.castPlayBackTime = -1L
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

        // Recovery after falling behind the live window is applied to the view model's player, not
        // to the cast player.
        if (error.errorCode == PlaybackException.ERROR_CODE_BEHIND_LIVE_WINDOW) {
            viewModel.player?.seekToDefaultPosition()
            viewModel.player?.prepare()
        }
    }
}
