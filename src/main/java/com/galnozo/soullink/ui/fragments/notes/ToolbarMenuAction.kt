/*
 * Toolbar menu handler: it opens the menu through the main fragment when one is found, and
 * otherwise pops the back stack down to menuFragment.
 */
package com.galnozo.soullink.ui.fragments.notes

import androidx.navigation.fragment.findNavController
import com.galnozo.soullink.R
import com.galnozo.soullink.utils.findMainFragment

internal class ToolbarMenuAction(private val fragment: EditNotesFragment) : (() -> Unit) {
    override operator fun invoke() {
        val mainFragment = fragment.findMainFragment()
        // With inclusive = false, menuFragment stays on the stack and becomes the visible
        // destination.
        when {
            mainFragment != null -> mainFragment.openMenuFragment()
            else -> fragment.findNavController().popBackStack(
                destinationId = R.id.menuFragment, inclusive = false
            )
        }
    }
}
