/*
 * Loads the daily meditation item from the view model's network client and reports it as a
 * ResponseState success or failure.
 */
package com.galnozo.soullink.ui.fragments.home.viewmodel

import com.galnozo.soullink.models.ApiResponse
import com.galnozo.soullink.models.datamodels.SoulCollectionItem
import com.galnozo.soullink.utils.ResponseState

internal suspend fun getDailyMeditationSafeCall(viewModel: HomeViewModel): ResponseState<ApiResponse<SoulCollectionItem>> {
    val response =
        viewModel.networkClient.getDailyMeditation()
    // A reply with errors but also a result is still passed on as success, carrying both.
    if (response is ApiResponse<*> && !response.error.isNullOrEmpty() && response.result == null) {
        return ResponseState.Failure(false, 200, errorMsg = response.error?.joinToString { it.toString() } ?: "")
    }
    return ResponseState.Success(response)
}
