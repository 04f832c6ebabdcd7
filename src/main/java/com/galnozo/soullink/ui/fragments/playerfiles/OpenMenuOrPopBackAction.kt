/*
 * Opens the menu through the main fragment when findMainFragment finds one, otherwise pops back to
 * the menu destination.
 */
package com.galnozo.soullink.ui.fragments.playerfiles

import androidx.navigation.fragment.findNavController
import com.galnozo.soullink.R
import com.galnozo.soullink.utils.findMainFragment

internal class OpenMenuOrPopBackAction(private val playerFragment: FilesPlayerFragment) : () -> Unit {
    override fun invoke() {
        val result = playerFragment.findMainFragment()
        if (result != null) {
            result.openMenuFragment()
        } else {
            // The false flag keeps the menu destination itself on the back stack.
            playerFragment.findNavController().popBackStack(R.id.menuFragment, false)
        }
    }
}
