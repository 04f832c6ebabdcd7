/*
 * Calls the client's callAfter10SecMeditation endpoint with no arguments and maps its reply to a
 * ResponseState.
 */
package com.galnozo.soullink.ui.fragments.playermeditation.viewmodel

import com.galnozo.soullink.models.ApiResponse
import com.galnozo.soullink.utils.ResponseState

// Source: MeditationPlayerViewModel.callAfter10SecMeditation
suspend fun MeditationPlayerViewModel.callAfter10SecMeditationSafeCall(): ResponseState<ApiResponse<Any>> {
    val response = networkClient.callAfter10SecMeditation()
    if (response !is ApiResponse<*>) return ResponseState.Success(response)
    val errors = response.error
    // Errors ["a","b"] with a null result yield errorMsg "a, b"; errors beside a non-null result
    // still count as success.
    return if (!errors.isNullOrEmpty() && response.result == null) {
        ResponseState.Failure(false, 200, errorMsg = errors.joinToString { it.toString() })
    } else {
        ResponseState.Success(response)
    }
}
