/*
 * Shows the changes_saved string in DialogManager's auto-dismiss dialog, using the fragment's own
 * context instead of a passed one.
 */
package com.galnozo.soullink.ui.fragments.notes

import com.galnozo.soullink.R
import com.galnozo.soullink.managers.DialogManager

class EditNoteSavedAction(private val fragment: EditNotesFragment
) : (() -> Unit) {
    override operator fun invoke() {
        // A null context, as for a detached fragment, skips the dialog silently.
        fragment.context?.let { context ->
            val editSuccessMsg = fragment.getString(R.string.changes_saved)
            DialogManager.showSuccessAutoDismissDialog(context, editSuccessMsg)
        }
    }
}
