/*
 * Navigates up one destination through the player fragment's navigation controller when invoked.
 */
package com.galnozo.soullink.ui.fragments.playerfiles

import androidx.navigation.fragment.findNavController

private class NavigateUpAction(private val playerFragment: FilesPlayerFragment) : () -> Unit {
    override fun invoke() {
        playerFragment.findNavController().navigateUp()
    }
}
