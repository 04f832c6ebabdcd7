/*
 * Calls the network client's share endpoint and maps its reply to a ResponseState.
 */
package com.galnozo.soullink.ui.fragments.playermeditation.viewmodel

import com.galnozo.soullink.models.ApiResponse
import com.galnozo.soullink.utils.ResponseState

suspend fun MeditationPlayerViewModel.shareMeditationSafeApiCall(): ResponseState<*> {
    val response = networkClient.shareMeditation()
    return if (response is ApiResponse<*>) {
        // Failure needs both a non-empty error list and a null result; the errors are joined with
        // ", " and errorCode is always 200, otherwise any reply counts as Success.
        if (!response.error.isNullOrEmpty() && response.result == null) {
            ResponseState.Failure(false, errorCode = 200, errorMsg = response.error?.joinToString { it.toString() } ?: "")
        } else {
            ResponseState.Success(response)
        }
    } else {
        ResponseState.Success(response)
    }
}
