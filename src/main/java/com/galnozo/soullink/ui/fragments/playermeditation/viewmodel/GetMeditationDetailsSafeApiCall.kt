/*
 * Fetches the meditation whose id getMeditationId returns and wraps the reply as a ResponseState
 * for the player view model.
 */
package com.galnozo.soullink.ui.fragments.playermeditation.viewmodel

import com.galnozo.soullink.managers.ApiHandlerSafeApiCallTransform
import com.galnozo.soullink.models.ApiResponse
import com.galnozo.soullink.models.datamodels.SoulCollectionItem
import com.galnozo.soullink.utils.ResponseState
import java.net.HttpURLConnection

suspend fun MeditationPlayerViewModel.getMeditationDetailsSafeApiCall(): ResponseState<ApiResponse<SoulCollectionItem>> {
    return when (val apiResponse = this.networkClient.getMeditation(
        this.getMeditationId())) {
        is ApiResponse -> {
            // Failure needs both a non-empty error list and no result, so a reply that carries a
            // result succeeds even with errors.
            if (apiResponse.error?.isNotEmpty() == true && apiResponse.result == null) {
                // The joined server messages become errorMsg, with an empty string if the list is
                // null, and errorCode stays HTTP_OK.
                ResponseState.Failure(isNetworkError = false,
                    errorCode = HttpURLConnection.HTTP_OK,
                    errorMsg = (apiResponse.error?.joinToString(transform = ApiHandlerSafeApiCallTransform) ?: "")
                )

            } else {
                ResponseState.Success(data = apiResponse)
            }
        }
        else -> {
            ResponseState.Success(data = apiResponse)
        }
    }
}
