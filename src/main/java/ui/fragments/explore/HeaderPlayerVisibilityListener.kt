/*
 * Passes the flag to the header image view and its negation to the player view via setVisibleGone,
 * so the two always get opposite states. It is used as the header player's ready callback.
 */
package com.galnozo.soullink.ui.fragments.explore

import com.galnozo.soullink.databinding.FragmentExploreBinding
import com.galnozo.soullink.utils.setVisibleGone

class HeaderPlayerVisibilityListener(private val binding: FragmentExploreBinding) : (Boolean) -> Unit {
    override fun invoke(visible: Boolean) {
        binding.imageViewHeader.setVisibleGone(visible)
        binding.playerViewHeader.setVisibleGone(!visible)
    }
}
