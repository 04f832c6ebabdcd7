/*
 * Shows the explore header media by loading the first URL as an image, with gray for both fallback
 * colors. When a second URL exists, it builds a header player for that URL from the view model's
 * preferences, starting at the fragment's saved playback position. HeaderPlayerVisibilityListener
 * is passed as the ready callback.
 */
package com.galnozo.soullink.ui.fragments.explore

import android.content.Context
import com.galnozo.soullink.R
import com.galnozo.soullink.databinding.FragmentExploreBinding
import com.galnozo.soullink.utils.getHeaderPlayer
import com.galnozo.soullink.utils.loadImage

fun playExploreHeaderMedia(
    binding: FragmentExploreBinding,
    myListHeaderMediaUrls: Pair<String?, String?>,
    ctx: Context,
    fragment: ExploreFragment
) {
    binding.imageViewHeader.loadImage(myListHeaderMediaUrls.first, R.color.gray, R.color.gray)
    val videoUrl = myListHeaderMediaUrls.second
    // A null second URL means no player is created or assigned.
    if (videoUrl != null) {
        binding.playerViewHeader.player = ctx.getHeaderPlayer(
            fragment.exploreViewModel.soulPreferences,
            videoUrl,
            fragment.playbackPosition,
            onReady = HeaderPlayerVisibilityListener(binding)
        )
    }
}
