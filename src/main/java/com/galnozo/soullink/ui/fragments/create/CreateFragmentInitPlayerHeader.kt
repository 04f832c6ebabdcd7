/*
 * Fills the create screen's header from a pair of URLs: the first always loads into the header
 * image with gray color resources. A player is built only when the second is non-null, using the
 * view model's soulPreferences and the fragment's playbackPosition, and its readiness callback
 * toggles which header view shows.
 */
package com.galnozo.soullink.ui.fragments.create

import android.content.Context
import com.galnozo.soullink.R
import com.galnozo.soullink.databinding.FragmentCreateBinding
import com.galnozo.soullink.utils.getHeaderPlayer
import com.galnozo.soullink.utils.loadImage

internal fun CreateFragment.initPlayerHeader(
    binding: FragmentCreateBinding,
    myListHeaderMediaUrls: Pair<String?, String?>,
    ctx: Context?
) {
    myListHeaderMediaUrls.let { url ->
        binding.imageViewHeader.loadImage(url.first, R.color.gray, R.color.gray)
        url.second?.let {
            // ctx must be non-null whenever a second URL exists, because the !! throws otherwise.
            binding.playerViewHeader.player = ctx!!.getHeaderPlayer(
                soulPreferences = createViewModel.soulPreferences,
                url = it,
                playbackPosition = playbackPosition,
                onReady = CreateFragmentInitPlayerVisibility(binding)
            )
        }
    }
}
