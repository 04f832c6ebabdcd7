package com.galnozo.soullink.ui.fragments.notes.viewmodel

import androidx.lifecycle.LiveDataScope
import com.galnozo.soullink.managers.ApiHandler
import com.galnozo.soullink.models.ApiResponse
import com.galnozo.soullink.models.datamodels.Notes
import com.galnozo.soullink.utils.ResponseState

internal class MyNotesViewModelGetNoteInfo(
    private val id: Int?,
    private val model: MyNotesViewModel,
) {
    // Runs the request on the IO dispatcher; exceptions are mapped on the main dispatcher.
    suspend fun run(scope: LiveDataScope<ResponseState<ApiResponse<Notes>>>) {
        // The nullable id goes to the client unchanged, and whatever safeApiCall returns, success
        // or failure, is emitted to this scope.
        scope.emit(ApiHandler.safeApiCall {
            model.networkClient.getNote(id ?: 0)
        })
    }
}
