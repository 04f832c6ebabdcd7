/*
 * Handles the toolbar menu tap by opening the menu through the main fragment when one is found.
 */
package com.galnozo.soullink.ui.fragments.explore

import androidx.navigation.fragment.findNavController
import com.galnozo.soullink.R
import com.galnozo.soullink.utils.findMainFragment

class ToolbarMenuAction(private val exploreFragment: ExploreFragment) : () -> Unit {
    override fun invoke() {
        exploreFragment.run {
            // If this chain yields null, it pops back to menuFragment; the false flag keeps that
            // destination on the stack.
            findMainFragment()?.openMenuFragment() ?: findNavController().popBackStack(
                R.id.menuFragment,
                false
            )
        }
    }
}
