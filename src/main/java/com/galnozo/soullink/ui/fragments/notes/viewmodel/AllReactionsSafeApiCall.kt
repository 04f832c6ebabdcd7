/*
 * Fetches all note reactions on the IO dispatcher and wraps the reply in a ResponseState: a
 * Failure with the joined error text, or a Success holding the raw response.
 */
package com.galnozo.soullink.ui.fragments.notes.viewmodel

import com.galnozo.soullink.models.ApiResponse
import com.galnozo.soullink.models.ListingResponse
import com.galnozo.soullink.models.datamodels.NoteReactions
import com.galnozo.soullink.utils.ResponseState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun MyNotesViewModel.allReactionsSafeApiCall(): ResponseState<ListingResponse<NoteReactions>> = withContext(Dispatchers.IO) {
    when (val response = networkClient.getAllReactions()) {
        is ApiResponse<*> -> {
            // Failure needs both a non-empty error list and a null result, so errors that arrive
            // alongside a result still count as success.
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
