/*
 * Runs the network client's callAfter10SecMeditation request and wraps its reply in a
 * ResponseState.
 */
package com.galnozo.soullink.ui.fragments.playerfiles.viewmodel

import com.galnozo.soullink.managers.ApiHandlerSafeApiCallTransform
import com.galnozo.soullink.models.ApiResponse
import com.galnozo.soullink.utils.ResponseState

import java.net.HttpURLConnection

suspend fun FilesPlayerViewModel.callAfter10SecMeditationSafeCall(): ResponseState<*> {
    val list = networkClient.callAfter10SecMeditation()
    return if (list is ApiResponse<*>) {
        if (!list.error.isNullOrEmpty() && list.result == null) {
            // Failure carries HTTP_OK as its code rather than a transport error code, and the
            // error entries are joined by ApiHandlerSafeApiCallTransform into one message.
            ResponseState.Failure(
                false,
                HttpURLConnection.HTTP_OK,
                errorMsg = list.error?.joinToString(transform = ApiHandlerSafeApiCallTransform) ?: ""
            )
        } else {
            ResponseState.Success(list)
        }
    } else {
        // A reply that is not an ApiResponse is passed through unchanged as Success.
        ResponseState.Success(list)
    }
}
