/*
 * Turns a failed note request into a message in DialogManager's auto-dismiss dialog. Error code
 * 500 shows the you_can_not_add_journal string resource. Any other code shows the error message
 * carried by the failure.
 */
package com.galnozo.soullink.ui.fragments.notes

import android.content.Context
import com.galnozo.soullink.R
import com.galnozo.soullink.managers.DialogManager
import com.galnozo.soullink.models.ApiResponse
import com.galnozo.soullink.utils.ResponseState

internal class AddNoteFailureAction(
    private val result: ResponseState.Failure,
    private val fragment: EditNotesFragment,
    private val context: Context
) : (() -> Unit) {
    override operator fun invoke() {
        val errorMessage = result.errorMsg
        val errorCode = result.errorCode

        when (errorCode) {
            // Only code 500 replaces the failure's own message with the resource text, so that
            // message is not shown in this case.
            500 -> {
                val limitErrorMsg = fragment.getString(R.string.you_can_not_add_journal)
                DialogManager.showSuccessAutoDismissDialog(context, limitErrorMsg)
            }

            else -> {
                DialogManager.showSuccessAutoDismissDialog(context, errorMessage)
            }
        }
    }
}
