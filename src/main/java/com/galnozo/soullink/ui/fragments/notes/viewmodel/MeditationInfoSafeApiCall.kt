/*
 * Loads one meditation by id on the IO dispatcher and reports the reply as a ResponseState, so
 * callers switch on Failure or Success instead of inspecting the error list themselves.
 */
package com.galnozo.soullink.ui.fragments.notes.viewmodel

import com.galnozo.soullink.models.ApiResponse
import com.galnozo.soullink.models.datamodels.SoulCollectionItem
import com.galnozo.soullink.utils.ResponseState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun MyNotesViewModel.meditationInfoSafeApiCall(meditationId: Int): ResponseState<ApiResponse<SoulCollectionItem>> = withContext(Dispatchers.IO) {
    when (val response = networkClient.getMeditationInfo(id = meditationId)) {
        is ApiResponse<*> -> {
            if (!response.error.isNullOrEmpty() && response.result == null) {
                ResponseState.Failure(
                    false,
                    errorCode = 200,
                    errorMsg = response.error?.joinToString { it.toString() } ?: ""
                )
            } else {
                ResponseState.Success(data = response)
            }
        }

        else -> ResponseState.Success(data = response)
    }
}
