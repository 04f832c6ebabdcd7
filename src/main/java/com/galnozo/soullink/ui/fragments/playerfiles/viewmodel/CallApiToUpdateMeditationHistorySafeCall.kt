/*
 * Sends a meditation-history update for soulFilesItemId and maps the reply to a ResponseState,
 * which is Success unless the reply has errors and a null result.
 */
package com.galnozo.soullink.ui.fragments.playerfiles.viewmodel

import com.galnozo.soullink.managers.ApiHandlerSafeApiCallTransform
import com.galnozo.soullink.models.ApiResponse
import com.galnozo.soullink.utils.ResponseState

import java.net.HttpURLConnection

suspend fun FilesPlayerViewModel.callApiToUpdateMeditationHistorySafeCall(): ResponseState<*> {
    // Without soulFilesItemId, -1 is sent as the id and the call still goes out.
    val list = networkClient.updateMeditationHistory(soulFilesItemId ?: -1)
    return if (list is ApiResponse<*>) {
        if (!list.error.isNullOrEmpty() && list.result == null) {
            ResponseState.Failure(
                false,
                HttpURLConnection.HTTP_OK,
                errorMsg = list.error?.joinToString(transform = ApiHandlerSafeApiCallTransform) ?: ""
            )
        } else {
            ResponseState.Success(list)
        }
    } else {
        ResponseState.Success(list)
    }
}
