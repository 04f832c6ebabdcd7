/*
 * When invoked, resolves the added_to_my_notes string through the fragment and shows it in
 * DialogManager's auto-dismiss dialog with the given context.
 */
package com.galnozo.soullink.ui.fragments.notes

import android.content.Context
import com.galnozo.soullink.R
import com.galnozo.soullink.managers.DialogManager

internal class AddNoteSuccessAction(
    private val context: Context,
    private val fragment: EditNotesFragment
) : (() -> Unit) {
    override operator fun invoke() {
        val successMessage = fragment.getString(R.string.added_to_my_notes)
        DialogManager.showSuccessAutoDismissDialog(context, successMessage)
    }
}
