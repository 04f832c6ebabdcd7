/*
 * Calls completeMeditation on the network client without arguments and maps the reply to Success,
 * or to Failure when it has errors and a null result.
 */
package com.galnozo.soullink.ui.fragments.playermeditation.viewmodel

import com.galnozo.soullink.models.ApiResponse
import com.galnozo.soullink.utils.ResponseState

// Source: MeditationPlayerViewModel.completeMeditation
suspend fun MeditationPlayerViewModel.completeMeditationSafeCall(): ResponseState<ApiResponse<Any>> {
    val response = networkClient.completeMeditation()
    if (response !is ApiResponse<*>) return ResponseState.Success(response)
    val errors = response.error
    return if (!errors.isNullOrEmpty() && response.result == null) {
        // Errors are joined with the default comma-space separator.
        ResponseState.Failure(false, 200, errorMsg = errors.joinToString { it.toString() })
    } else {
        ResponseState.Success(response)
    }
}
