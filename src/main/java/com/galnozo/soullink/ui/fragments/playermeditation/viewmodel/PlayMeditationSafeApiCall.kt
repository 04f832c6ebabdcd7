/*
 * Asks the server to start a meditation session from a MeditationSessionRequest and wraps the
 * reply as a ResponseState.
 */
package com.galnozo.soullink.ui.fragments.playermeditation.viewmodel

import com.galnozo.soullink.managers.ApiHandlerSafeApiCallTransform
import com.galnozo.soullink.models.ApiResponse
import com.galnozo.soullink.models.datamodels.SingleMeditationPlay
import com.galnozo.soullink.models.request.MeditationSessionRequest
import com.galnozo.soullink.utils.AppUtils
import com.galnozo.soullink.utils.ResponseState
import java.net.HttpURLConnection

suspend fun MeditationPlayerViewModel.playMeditationSafeApiCall(request: MeditationSessionRequest): ResponseState<ApiResponse<SingleMeditationPlay>> {
    // AppUtils.serializeToMap flattens the request into a map, which is copied to a mutable map
    // and passed as the meditationId argument.
    return when (val apiResponse = this.networkClient.postPlayMeditation(meditationId = AppUtils.serializeToMap(request).toMutableMap())) {
        is ApiResponse -> {
            // Only errors with a null result fail, so errors ["busy"] alongside a session result
            // still count as Success.
            if (apiResponse.error?.isNotEmpty() == true && apiResponse.result == null) {
                ResponseState.Failure(isNetworkError = false,
                    errorCode = HttpURLConnection.HTTP_OK,
                    errorMsg = (apiResponse.error?.joinToString(transform = ApiHandlerSafeApiCallTransform) ?: "")
                )

            } else {
                ResponseState.Success(data = apiResponse)
            }
        }
        else -> {
            // Any reply that is not an ApiResponse is wrapped as Success unchanged.
            ResponseState.Success(data = apiResponse)
        }
    }
}
