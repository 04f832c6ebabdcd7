package com.galnozo.soullink.ui.fragments.myprofile

import androidx.navigation.fragment.findNavController
import com.galnozo.soullink.R
import com.galnozo.soullink.utils.findMainFragment
import com.galnozo.soullink.utils.loadImage

/**
 * Shows the user image and sets up its on-click listener.
 * When the user image view is clicked, the menu is opened.
 */
internal class ToolbarImageLoader(private val fragment: MyProfileFragment, private val imageURL: String) {

    /**
     * Loads profile image with given URL and initializes on-click listener.
     */
    fun run() {
        fragment.binding.apply {
            // The same placeholder image is passed for both drawable arguments.
            imageViewProfile.loadImage(imageURL, R.drawable.user_image_placeholder_large, R.drawable.user_image_placeholder_large)
            imageViewProfile.setOnClickListener {
                val mainFragment = fragment.findMainFragment()
                // Without a main fragment, the menu is reached by popping back to it, and the menu
                // itself stays on the stack.
                if (mainFragment != null) mainFragment.openMenuFragment()
                else fragment.findNavController().popBackStack(R.id.menuFragment, false)
            }
        }
    }
}
