/*
 * Loads one note by id on the IO dispatcher and wraps the reply in a ResponseState, with Failure
 * only when errors arrive without a result.
 */
package com.galnozo.soullink.ui.fragments.notes.viewmodel

import com.galnozo.soullink.models.ApiResponse
import com.galnozo.soullink.models.datamodels.Notes
import com.galnozo.soullink.utils.ResponseState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// A null id skips the request and yields a success holding null.
suspend fun MyNotesViewModel.noteInfoSafeApiCall(noteId: Int?): ResponseState<ApiResponse<Notes>?> = withContext(Dispatchers.IO) {
    when (val response = noteId?.let { id -> networkClient.getNote(id = id) }) {
        is ApiResponse<*> -> {
            // Both checks are needed, so errors that come with a non-null result, such as error
            // ["x"] with a note present, still give Success.
            if (!response.error.isNullOrEmpty() && response.result == null) {
                ResponseState.Failure(
                    false,
                    errorCode = 200,
                    errorMsg = response.error?.joinToString { it.toString() } ?: ""
                )
            } else {
                ResponseState.Success(data = response)
            }
        }

        else -> ResponseState.Success(data = response)
    }
}
