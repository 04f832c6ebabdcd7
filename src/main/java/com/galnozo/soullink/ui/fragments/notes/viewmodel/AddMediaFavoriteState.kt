/*
 * Asks the network client to mark a media file as a favourite and wraps the reply in a
 * ResponseState for the notes view model to consume.
 */
package com.galnozo.soullink.ui.fragments.notes.viewmodel

import com.galnozo.soullink.models.ApiResponse
import com.galnozo.soullink.utils.ResponseState
import java.net.HttpURLConnection

suspend fun MyNotesViewModel.addMediaFavoriteState(mediaFileId: Int): ResponseState<ApiResponse<Any>> =
    networkClient.addMediaFavorite(
        "",
        mediaFileId
    ).let { apiResponse ->
        if (apiResponse is ApiResponse<*>) {
            // A reply is treated as failed only when it has at least one error and no result, so
            // errors that come with a result still yield Success.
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
