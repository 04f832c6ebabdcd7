/*
 * Sets the header's image and player views together. The image view gets the flag and the player
 * view gets its negation, so the two always receive opposite values.
 */
package com.galnozo.soullink.ui.fragments.home

import com.galnozo.soullink.databinding.FragmentHomeBinding
import com.galnozo.soullink.utils.setVisibleGone

class PlayerVisibilityCallback(
  private val binding: FragmentHomeBinding
) : (Boolean) -> Unit {
  override fun invoke(p1: Boolean) {
    binding.imageViewHeader.setVisibleGone(p1)
    binding.playerViewHeader.setVisibleGone(!p1)
  }

}
