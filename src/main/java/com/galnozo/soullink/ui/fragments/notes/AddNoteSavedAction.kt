/*
 * When invoked, resolves the changes_saved string through the fragment and shows it in
 * DialogManager's auto-dismiss dialog using the given context.
 */
package com.galnozo.soullink.ui.fragments.notes

import android.content.Context
import com.galnozo.soullink.R
import com.galnozo.soullink.managers.DialogManager

internal class AddNoteSavedAction(
    private val context: Context,
    private val fragment: EditNotesFragment
) : (() -> Unit) {
    override operator fun invoke() {
        val addSuccessMsg = fragment.getString(R.string.changes_saved)
        DialogManager.showSuccessAutoDismissDialog(context, addSuccessMsg)
    }
}
