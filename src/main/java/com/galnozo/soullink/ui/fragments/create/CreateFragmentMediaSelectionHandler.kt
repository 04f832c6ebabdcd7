/*
 * Handles the expanded flag from one ChooseMediaView, using its mediaType to pick which sibling
 * views in the binding to close.
 */
package com.galnozo.soullink.ui.fragments.create

import com.galnozo.soullink.custom.views.choosemedia.ChooseMediaView
import com.galnozo.soullink.databinding.FragmentCreateBinding
import com.galnozo.soullink.models.MediaType

// Collapses the other media views when this one is expanded
internal class CreateFragmentMediaSelectionHandler(
    private val view: ChooseMediaView,
    private val binding: FragmentCreateBinding
) : Function1<Boolean, Unit> {

    override fun invoke(p1: Boolean) {
        // Only an expansion (true) acts; collapsing a view leaves the others as they are.
        if (p1) {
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
