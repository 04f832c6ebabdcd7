/*
 * Sets up the toolbar's title and image and connects its two actions: the first opens the menu and
 * the second runs the fragment's back handling.
 */
package com.galnozo.soullink.ui.fragments.editaccount

import androidx.navigation.fragment.findNavController
import com.galnozo.soullink.R
import com.galnozo.soullink.utils.findMainFragment

internal fun EditAccountFragment.initToolbarContent(title: String, imageURL: String) {
    binding.toolBar.init(
        title,
        imageURL,
        {
            val mainFragment = findMainFragment()
            // With no main fragment, it pops back to menuFragment and keeps that destination,
            // because inclusive is false.
            if (mainFragment != null) {
                mainFragment.openMenuFragment()
            } else {
                findNavController().popBackStack(R.id.menuFragment, false)
            }
        },
        {
            onBackPressed()
        }
    )
}
