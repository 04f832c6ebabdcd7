package com.galnozo.soullink.ui.fragments.home.viewmodel

import com.galnozo.soullink.models.ApiResponse
import com.galnozo.soullink.utils.ResponseState

/** Maps an API response carrying errors and no result to a failure, anything else to a success. */
suspend fun HomeViewModel.removeMeditationFavoriteSafeCall(mediaFileId: Int) =
    networkClient.removeMeditationFavorite(mediaFileId).let { response ->
        if (response is ApiResponse<*> && !response.error.isNullOrEmpty() && response.result == null) {
            // Errors alongside a non-null result still count as success, and several errors are
            // joined into one message with the default ", " separator.
            ResponseState.Failure(
                false,
                200,
                errorMsg = response.error?.joinToString { it.toString() } ?: ""
            )
        } else {
            ResponseState.Success(response)
        }
    }
