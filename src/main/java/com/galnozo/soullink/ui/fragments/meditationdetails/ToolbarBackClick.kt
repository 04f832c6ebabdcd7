/*
 * Toolbar back action that navigates up one level with the fragment's navigation controller.
 */
package com.galnozo.soullink.ui.fragments.meditationdetails

import androidx.navigation.fragment.findNavController

internal class ToolbarBackClick(
    private val fragment: MeditationDetailsFragment
) : () -> Unit {
    override fun invoke() {
        fragment.findNavController()
            .navigateUp()
    }
}
