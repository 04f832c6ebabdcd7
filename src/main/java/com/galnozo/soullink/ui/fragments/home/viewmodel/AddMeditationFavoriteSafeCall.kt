/*
 * Sends a favorite request for mediaFileId as meditationId through the view model's network client
 * and wraps the reply in a ResponseState.
 */
package com.galnozo.soullink.ui.fragments.home.viewmodel

import com.galnozo.soullink.models.ApiResponse
import com.galnozo.soullink.utils.ResponseState

internal suspend fun addMeditationFavoriteSafeCall(
    viewModel: HomeViewModel,
    mediaFileId: Int,
): ResponseState<ApiResponse<Any>> {
    val response =
        viewModel.networkClient.addMeditationFavorite(
            "",
            meditationId = mediaFileId,
        )
    // Failure needs both a non-empty error list and a null result; otherwise the reply counts as
    // success.
    if (response is ApiResponse<*> && !response.error.isNullOrEmpty() && response.result == null) {
        return ResponseState.Failure(false, 200, errorMsg = response.error?.joinToString { it.toString() } ?: "")
    }
    return ResponseState.Success(response)
}
