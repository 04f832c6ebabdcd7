/*
 * Loads one media item by id on the IO dispatcher and turns the reply into a ResponseState,
 * failing only when errors arrive without a result.
 */
package com.galnozo.soullink.ui.fragments.notes.viewmodel

import com.galnozo.soullink.models.ApiResponse
import com.galnozo.soullink.models.datamodels.SoulFilesItem
import com.galnozo.soullink.utils.ResponseState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun MyNotesViewModel.mediaInfoSafeApiCall(mediaId: Int): ResponseState<ApiResponse<SoulFilesItem>> = withContext(Dispatchers.IO) {
    when (val response = networkClient.getMedia(id = mediaId)) {
        is ApiResponse<*> -> {
            // With error ["x"] and a null result this yields Failure with message "x"; with error
            // ["x"] and a non-null result it falls through to Success.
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
