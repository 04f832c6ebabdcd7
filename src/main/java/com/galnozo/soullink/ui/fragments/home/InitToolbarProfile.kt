/*
 * Loads the profile picture into the toolbar image, using the large user placeholder while loading
 * and on errors. Tapping the picture leads to the menu.
 */
package com.galnozo.soullink.ui.fragments.home

import androidx.navigation.fragment.findNavController

import com.galnozo.soullink.R
import com.galnozo.soullink.databinding.FragmentHomeBinding
import com.galnozo.soullink.utils.findMainFragment
import com.galnozo.soullink.utils.loadImage

internal fun initToolbarProfile(
  binding: FragmentHomeBinding, imageURL: String,
  fragment: HomeFragment
) {
  binding.imageViewProfile.apply {
    loadImage(
      imageURL,
      placeHolder = R.drawable.user_image_placeholder_large,
      error = R.drawable.user_image_placeholder_large
    )
    setOnClickListener {
      val mainFragment=fragment.findMainFragment()
      // When a main fragment is found, it opens the menu itself. Otherwise navigation pops back to
      // the menu destination and keeps that destination on the stack, since inclusive is false.
      if (mainFragment!=null){
        mainFragment.openMenuFragment()
      }else{
      val id = R.id.menuFragment
      fragment.findNavController().popBackStack(id, false)
      }
    }
  }
}
