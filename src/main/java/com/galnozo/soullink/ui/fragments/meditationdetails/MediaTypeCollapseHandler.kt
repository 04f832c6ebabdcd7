/*
 * Keeps a single media section expanded. When the wrapped media view reports true, this collapses
 * the other two sections in the fragment binding, chosen by that view's media type.
 */
package com.galnozo.soullink.ui.fragments.meditationdetails

import com.galnozo.soullink.custom.views.media.MediaViewMD
import com.galnozo.soullink.databinding.FragmentMeditationDetailsBinding
import com.galnozo.soullink.models.MediaType

class MediaTypeCollapseHandler(
    private val mediaView: MediaViewMD,
    private val binding: FragmentMeditationDetailsBinding
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        // A false value leaves every section as it is.
        if (value) {
            when (mediaView.mediaType) {
                MediaType.AUDIO -> {
                    // Audio Selected
                    binding.mediaViewVideo.collapse()
                    binding.mediaViewFrequencyWave.collapse()
                }

                MediaType.VIDEO -> {
                    // Video Selected
                    binding.mediaViewAudio.collapse()
                    binding.mediaViewFrequencyWave.collapse()
                }

                else -> {
                    binding.mediaViewAudio.collapse()
                    binding.mediaViewVideo.collapse()
                }
            }
        }
    }
}
