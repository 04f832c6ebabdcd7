/*
 * Sets up the fragment's toolbar with the image URL, a false first flag, and new menu and back
 * click handlers bound to the fragment.
 */
package com.galnozo.soullink.ui.fragments.meditationdetails

class ToolbarInitializer(
    private val fragment: MeditationDetailsFragment,
    private val imageURL: String
) {

    suspend operator fun invoke() {
        fragment.binding.toolBar.init(
            false,
            imageURL,
            ToolbarMenuClick(fragment),
            ToolbarBackClick(fragment)
        )
    }
}
