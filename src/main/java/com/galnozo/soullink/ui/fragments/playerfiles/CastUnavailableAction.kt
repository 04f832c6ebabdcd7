/*
 * Hides the cast-related views, then asks the view model to play on its own player with the stored
 * context. The cast to Player throws if that property holds another type.
 */
package com.galnozo.soullink.ui.fragments.playerfiles

import android.content.Context
import androidx.media3.common.Player

private class CastUnavailableAction(
    private val playerFragment: FilesPlayerFragment,
    private val context: Context
) : () -> Unit {

    override fun invoke() {
        playerFragment.showCastRelatedViews(false)
        playerFragment.filesPlayerViewModel.playOnPlayer(
            context,
            playerFragment.filesPlayerViewModel.player as Player
        )
    }
}
