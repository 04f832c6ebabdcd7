/*
 * Hides the loader and, only on success with a non-null result, navigates to the returned notes;
 * any other state just hides the loader.
 */
package com.galnozo.soullink.ui.fragments.main

import com.galnozo.soullink.models.ApiResponse
import com.galnozo.soullink.models.datamodels.Notes
import com.galnozo.soullink.utils.ResponseState

internal class NoteInfoLoadedAction(
    private val fragment: MainFragment,
    private val response: ResponseState<ApiResponse<Notes>>,
) : () -> Unit {
    override fun invoke() {
        fragment.hideLoader()
        if (response is ResponseState.Success) {
            response.data.result?.let { fragment.goToNotes(it) }
        }
    }
}
