/*
 * Fetches the default scene file item through the view model's network client and wraps the reply
 * in a ResponseState.
 */
package com.galnozo.soullink.ui.fragments.home.viewmodel

import com.galnozo.soullink.models.ApiResponse
import com.galnozo.soullink.models.datamodels.SoulFilesItem
import com.galnozo.soullink.utils.ResponseState

internal suspend fun getDefaultSceneSafeCall(viewModel: HomeViewModel): ResponseState<ApiResponse<SoulFilesItem>> {
    val response =
        viewModel.networkClient.getDefaultScene()
    // An empty or null error list means success, even when the result is also null.
    if (response is ApiResponse<*> && !response.error.isNullOrEmpty() && response.result == null) {
        return ResponseState.Failure(false, 200, errorMsg = response.error?.joinToString { it.toString() } ?: "")
    }
    return ResponseState.Success(response)
}
