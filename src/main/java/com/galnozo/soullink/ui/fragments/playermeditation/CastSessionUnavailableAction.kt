/*
 * A no-argument action that acts only while the fragment reports its opened state. It then hides
 * the cast-related views and resumes playback on the view model's own player.
 */
package com.galnozo.soullink.ui.fragments.playermeditation

import android.content.Context

private class CastSessionUnavailableAction(
    private val fragment: MeditationPlayerFragment,
    private val ctx: Context,
) : () -> Unit {
    override fun invoke() {
        with(fragment) {
            if (currentStateOpened()) {
                showCastRelatedViews(false)
                // The view model receives its own player back, together with the stored context.
                meditationPlayerViewModel.playOnPlayer(
                    ctx,
                    meditationPlayerViewModel.player
                )
            }
        }
    }
}
