/*
 * Fetches all tags on the IO dispatcher and maps the reply to Failure or Success in the same way
 * as the other note calls.
 */
package com.galnozo.soullink.ui.fragments.notes.viewmodel

import com.galnozo.soullink.models.ApiResponse
import com.galnozo.soullink.models.ListingResponse
import com.galnozo.soullink.models.datamodels.TagModel
import com.galnozo.soullink.utils.ResponseState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun MyNotesViewModel.allTagsSafeApiCall(): ResponseState<ListingResponse<TagModel>> = withContext(Dispatchers.IO) {
    when (val response = networkClient.getAllTags()) {
        is ApiResponse<*> -> {
            if (!response.error.isNullOrEmpty() && response.result == null) {
                // The message joins each error with the default ", " separator, so errors ["a",
                // "b"] become "a, b".
                ResponseState.Failure(
                    false,
                    errorCode = 200,
                    errorMsg = response.error?.joinToString { it.toString() } ?: ""
                )
            } else {
                // Reached when the error list is null or empty, or when a result is present.
                ResponseState.Success(data = response)
            }
        }

        else -> ResponseState.Success(data = response)
    }
}
