/*
 * Shows the home header media. The first URL is loaded as a still image, using gray for both the
 * placeholder and the error state. If the second URL is present, a header player is built for it
 * from the saved preferences and playback position, then attached to the player view.
 */
package com.galnozo.soullink.ui.fragments.home

import android.content.Context

import com.galnozo.soullink.R
import com.galnozo.soullink.databinding.FragmentHomeBinding
import com.galnozo.soullink.utils.getHeaderPlayer
import com.galnozo.soullink.utils.loadImage

internal fun applyHeaderMedia(
  binding: FragmentHomeBinding, myListHeaderMediaUrls: Pair<String?, String?>,
  ctx: Context, fragment: HomeFragment
) {
  binding.imageViewHeader.loadImage(
    myListHeaderMediaUrls.first,
    placeHolder = R.color.gray, error = R.color.gray
  )
  // A null second URL leaves the player unset, so only the image path runs. The player's callback
  // decides which of the two header views is visible.
  myListHeaderMediaUrls.second?.let {
    binding.playerViewHeader.setPlayer(
      ctx.getHeaderPlayer(
        fragment.homeViewModel.soulPreferences,
        it,
        fragment.playbackPosition
      ) { isImageVisible -> PlayerVisibilityCallback(binding)(isImageVisible) }
    )
  }
}
