/*
 * Toolbar menu action. If a main fragment is found, it opens the menu there. Otherwise it pops the
 * back stack down to the menu destination and keeps that destination, because the inclusive flag
 * is false.
 */
package com.galnozo.soullink.ui.fragments.meditationdetails

import androidx.navigation.fragment.findNavController

import com.galnozo.soullink.R
import com.galnozo.soullink.utils.findMainFragment

internal class ToolbarMenuClick(
    private val fragment: MeditationDetailsFragment
) : () -> Unit {
    override fun invoke() {
        val homeFragment = fragment.findMainFragment()
        if (homeFragment != null) {
            homeFragment.openMenuFragment()
        } else {
            fragment.findNavController()
                .popBackStack(R.id.menuFragment, false)
        }
    }
}
