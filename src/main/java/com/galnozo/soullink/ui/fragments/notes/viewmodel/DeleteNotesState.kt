/*
 * Deletes the note with the given id through the network client and wraps the reply in a
 * ResponseState.
 */
package com.galnozo.soullink.ui.fragments.notes.viewmodel

import com.galnozo.soullink.models.ApiResponse
import com.galnozo.soullink.models.datamodels.Notes
import com.galnozo.soullink.utils.ResponseState
import java.net.HttpURLConnection

suspend fun MyNotesViewModel.deleteNotesState(id: Int): ResponseState<ApiResponse<Notes>> = networkClient.deleteNotes(
    id
)
    .let { apiResponse ->
        if (apiResponse is ApiResponse<*>) {
            // A reply with errors but no result becomes a Failure whose message joins the errors.
            // For example, errors "x" and "y" give "x, y".
            if (!apiResponse.error.isNullOrEmpty() && apiResponse.result == null)
                ResponseState.Failure(
                    false,
                    HttpURLConnection.HTTP_OK,
                    errorMsg = apiResponse.error?.joinToString(transform = { it.toString() }) ?: ""
                )
            else
                ResponseState.Success(apiResponse)
        } else {
            ResponseState.Success(apiResponse)
        }
    }
