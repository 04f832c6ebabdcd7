/*
 * Sends the current meditation's id to the favourite endpoint and wraps the reply as a
 * ResponseState, reporting failure only when the reply carries errors and no result.
 */
package com.galnozo.soullink.ui.fragments.playermeditation.viewmodel

import com.galnozo.soullink.models.ApiResponse
import com.galnozo.soullink.utils.ResponseState

// Source: MeditationPlayerViewModel.addToFavourite
suspend fun MeditationPlayerViewModel.addToFavouriteSafeCall(): ResponseState<ApiResponse<Any>> {
    // A null meditation sends id 0.
    val response = networkClient.addMeditationFavorite("", meditation?.id ?: 0)
    if (response !is ApiResponse<*>) return ResponseState.Success(response)
    val errors = response.error
    return if (!errors.isNullOrEmpty() && response.result == null) {
        ResponseState.Failure(false, 200, errorMsg = errors.joinToString { it.toString() })
    } else {
        ResponseState.Success(response)
    }
}
