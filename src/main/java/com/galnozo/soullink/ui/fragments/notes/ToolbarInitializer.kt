/*
 * Sets up the edit-notes toolbar with a title and image URL, binding menu and back actions to the
 * fragment.
 */
package com.galnozo.soullink.ui.fragments.notes

import com.galnozo.soullink.databinding.FragmentEditNotesBinding

internal class ToolbarInitializer(
    private val fragment: EditNotesFragment,
    private val title: String,
    private val imageURL: String
) {
    /**
     * The cast throws if the binding is not a FragmentEditNotesBinding.
     */
    fun execute() {

        (fragment.binding as FragmentEditNotesBinding).toolBar.init(
            title,
            imageURL,
            ToolbarMenuAction(fragment),
            ToolbarBackAction(fragment)
        )
    }
}
