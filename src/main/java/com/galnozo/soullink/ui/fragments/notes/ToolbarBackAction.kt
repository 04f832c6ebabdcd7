/*
 * Toolbar back handler: navigates up one step with the fragment's navigation controller.
 */
package com.galnozo.soullink.ui.fragments.notes

import androidx.navigation.fragment.findNavController

internal class ToolbarBackAction(private val fragment: EditNotesFragment) : (() -> Unit) {
    override operator fun invoke() {
        fragment.findNavController().navigateUp()
    }
}
