/*
 * Reports the current meditation to the history-update endpoint and converts the reply into a
 * ResponseState, using the same errors-without-result failure rule as the other calls.
 */
package com.galnozo.soullink.ui.fragments.playermeditation.viewmodel

import com.galnozo.soullink.models.ApiResponse
import com.galnozo.soullink.utils.ResponseState

suspend fun MeditationPlayerViewModel.callApiToUpdateMeditationHistorySafeCall(): ResponseState<ApiResponse<Any>> {
    // Without a meditation, id -1 is sent.
    val response = networkClient.updateMeditationHistory(meditation?.id ?: -1)
    if (response !is ApiResponse<*>) return ResponseState.Success(response)
    val errors = response.error
    return if (!errors.isNullOrEmpty() && response.result == null) {
        ResponseState.Failure(false, 200, errorMsg = errors.joinToString { it.toString() })
    } else {
        ResponseState.Success(response)
    }
}
