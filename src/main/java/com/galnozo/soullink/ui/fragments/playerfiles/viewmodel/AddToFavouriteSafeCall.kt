/*
 * Sends the current item's add-favourite request and turns the reply into a ResponseState,
 * reporting Failure only when the reply carries errors and no result.
 */
package com.galnozo.soullink.ui.fragments.playerfiles.viewmodel

import com.galnozo.soullink.managers.ApiHandlerSafeApiCallTransform
import com.galnozo.soullink.models.ApiResponse
import com.galnozo.soullink.utils.ResponseState

import java.net.HttpURLConnection

suspend fun FilesPlayerViewModel.addToFavouriteSafeCall(): ResponseState<*> {
    val list = networkClient.addMediaFavorite("", soulFilesItem?.id ?: 0)
    return if (list is ApiResponse<*>) {
        // Errors alongside a non-null result still give Success, and null or empty errors do too.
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
