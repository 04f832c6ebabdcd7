/*
 * Calls downloadMeditation on the network client without arguments; the suspending call must run
 * inside a coroutine, and its reply becomes a ResponseState.
 */
package com.galnozo.soullink.ui.fragments.playermeditation.viewmodel

import com.galnozo.soullink.models.ApiResponse
import com.galnozo.soullink.utils.ResponseState

// Source: MeditationPlayerViewModel.downloadMeditation
suspend fun MeditationPlayerViewModel.downloadMeditationSafeCall(): ResponseState<ApiResponse<Any>> {
    val response = networkClient.downloadMeditation()
    if (response !is ApiResponse<*>) return ResponseState.Success(response)
    val errors = response.error
    return if (!errors.isNullOrEmpty() && response.result == null) {
        // The Failure always carries false and status 200 as fixed arguments, whatever the errors
        // say.
        ResponseState.Failure(false, 200, errorMsg = errors.joinToString { it.toString() })
    } else {
        ResponseState.Success(response)
    }
}
