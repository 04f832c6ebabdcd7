/*
 * Asks the network client to mark a meditation file as a favourite and wraps the reply in a
 * ResponseState for the notes view model.
 */
package com.galnozo.soullink.ui.fragments.notes.viewmodel

import com.galnozo.soullink.models.ApiResponse
import com.galnozo.soullink.utils.ResponseState
import java.net.HttpURLConnection

suspend fun MyNotesViewModel.addMeditationFavoriteState(meditationFileId: Int): ResponseState<ApiResponse<Any>> =
    networkClient.addMeditationFavorite(
        "",
        meditationFileId
    ).let { apiResponse ->
        if (apiResponse is ApiResponse<*>) {
            if (!apiResponse.error.isNullOrEmpty() && apiResponse.result == null)
                // The failure keeps HTTP_OK as its code and joins the errors with a comma and
                // space, so errors "a" and "b" become "a, b".
                ResponseState.Failure(
                    false,
                    HttpURLConnection.HTTP_OK,
                    errorMsg = apiResponse.error?.joinToString(transform = { it.toString() }) ?: ""
                )
            else
                ResponseState.Success(apiResponse)
        } else {
            ResponseState.Success(apiResponse)
        }
    }
