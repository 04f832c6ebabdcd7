package com.galnozo.soullink.ui.fragments.create

import com.galnozo.soullink.databinding.FragmentCreateBinding
import com.galnozo.soullink.utils.setVisibleGone

// Shows either the header image or the header player, never both
internal class CreateFragmentInitPlayerVisibility(
    private val binding: FragmentCreateBinding
) : Function1<Boolean, Unit> {

    /**
     * Each call sets both views, so they always end opposite regardless of prior state.
     */
    override fun invoke(p1: Boolean) {
        binding.imageViewHeader.setVisibleGone(p1)
        binding.playerViewHeader.setVisibleGone(!p1)
    }
}
