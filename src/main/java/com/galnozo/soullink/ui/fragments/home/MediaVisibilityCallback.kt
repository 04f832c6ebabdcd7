/*
 * Reacts to a ChooseMediaView's visibility change by collapsing the other two media views on the
 * home screen, so opening one leaves the others closed.
 */
package com.galnozo.soullink.ui.fragments.home

import com.galnozo.soullink.custom.views.choosemedia.ChooseMediaView
import com.galnozo.soullink.databinding.FragmentHomeBinding
import com.galnozo.soullink.models.MediaType

class MediaVisibilityCallback(
    private val view: ChooseMediaView,
    private val binding: FragmentHomeBinding
) : (Boolean) -> Unit {

    override fun invoke(isVisible: Boolean) {
        // Becoming hidden changes nothing; only becoming visible collapses the other views.
        if (isVisible) {
            when (view.mediaType) {
                MediaType.AUDIO -> {
                    binding.mediaViewVideo.collapse()
                    binding.mediaViewFrequency.collapse()
                }

                MediaType.VIDEO -> {
                    binding.mediaViewAudio.collapse()
                    binding.mediaViewFrequency.collapse()
                }

                else -> {
                    binding.mediaViewAudio.collapse()
                    binding.mediaViewVideo.collapse()
                }
            }
        }
    }
}
