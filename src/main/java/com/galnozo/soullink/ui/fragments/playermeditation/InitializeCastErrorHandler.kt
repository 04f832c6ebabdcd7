/*
 * Accepts a Media3 PlaybackException and does nothing with it, returning Unit.
 */
package com.galnozo.soullink.ui.fragments.playermeditation

import androidx.media3.common.PlaybackException

private object InitializeCastErrorHandler : (PlaybackException) -> Unit {
    override fun invoke(it: PlaybackException) = Unit
}
