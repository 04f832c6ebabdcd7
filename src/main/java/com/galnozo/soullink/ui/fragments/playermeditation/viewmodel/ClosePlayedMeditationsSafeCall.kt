/*
 * Closes played meditations on the server for this device, passing the device id held in
 * soulPreferences, and wraps the SingleMeditationPlay reply in a ResponseState.
 */
package com.galnozo.soullink.ui.fragments.playermeditation.viewmodel

import com.galnozo.soullink.models.ApiResponse
import com.galnozo.soullink.models.datamodels.SingleMeditationPlay
import com.galnozo.soullink.utils.ResponseState

// Source: MeditationPlayerViewModel.closePlayedMeditations
suspend fun MeditationPlayerViewModel.closePlayedMeditationsSafeCall(): ResponseState<ApiResponse<SingleMeditationPlay>> {
    val response = networkClient.closePlayedMeditations(
        soulPreferences.deviceId
    )
    // Any reply that is not an ApiResponse is passed through as Success untouched.
    if (response !is ApiResponse<*>) return ResponseState.Success(response)
    val errors = response.error
    return if (!errors.isNullOrEmpty() && response.result == null) {
        ResponseState.Failure(false, 200, errorMsg = errors.joinToString { it.toString() })
    } else {
        ResponseState.Success(response)
    }
}
