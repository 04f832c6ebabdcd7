/*
 * Requests a page of notes on the IO dispatcher and wraps the reply in a ResponseState: Failure
 * when errors come with no result, otherwise Success.
 */
package com.galnozo.soullink.ui.fragments.notes.viewmodel

import com.galnozo.soullink.models.ApiResponse
import com.galnozo.soullink.models.PaginationResponse
import com.galnozo.soullink.models.datamodels.Notes
import com.galnozo.soullink.models.request.BasePaginationRequest
import com.galnozo.soullink.utils.AppUtils
import com.galnozo.soullink.utils.ResponseState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun MyNotesViewModel.myNotesSafeApiCall(request: BasePaginationRequest): ResponseState<ApiResponse<PaginationResponse<Notes>>> = withContext(Dispatchers.IO) {
    // AppUtils.serializeToMap turns the pagination request into a map, and toMutableMap copies it
    // into a new mutable map before it is handed to getMyNotes.
    val response = networkClient.getMyNotes(myNotesRequest = AppUtils.serializeToMap(request).toMutableMap())
    when (response) {
        is ApiResponse<*> -> {
            // Failure needs a non-empty error list and a missing result together; an empty error
            // list still gives Success.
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
