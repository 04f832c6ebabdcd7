/*
 * Takes a Media3 PlaybackException and ignores it, so a call returns Unit with no effect.
 */
package com.galnozo.soullink.ui.fragments.playermeditation

import androidx.media3.common.PlaybackException

private object InitializePlayerErrorHandler : (PlaybackException) -> Unit {
    override fun invoke(it: PlaybackException) = Unit
}
