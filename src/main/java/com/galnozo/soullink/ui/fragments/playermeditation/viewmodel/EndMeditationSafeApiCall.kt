/*
 * Ends the current meditation session on the server and wraps the reply as a ResponseState,
 * failing only when errors arrive without a result.
 */
package com.galnozo.soullink.ui.fragments.playermeditation.viewmodel

import com.galnozo.soullink.managers.ApiHandlerSafeApiCallTransform
import com.galnozo.soullink.models.ApiResponse
import com.galnozo.soullink.models.datamodels.SingleMeditationPlay
import com.galnozo.soullink.utils.ResponseState
import java.net.HttpURLConnection

suspend fun MeditationPlayerViewModel.endMeditationSafeApiCall(): ResponseState<ApiResponse<SingleMeditationPlay>> {
    return when (val apiResponse = this.networkClient.postEndMeditation(id = this.meditationSessionId.toString())) {
        is ApiResponse -> {
            // Errors ["x"] with a null result fail, but the same errors beside a result, or a null
            // error list, still succeed.
            if (apiResponse.error?.isNotEmpty() == true && apiResponse.result == null) {
                // The server answered, so this is not a network error and the code stays HTTP_OK.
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
