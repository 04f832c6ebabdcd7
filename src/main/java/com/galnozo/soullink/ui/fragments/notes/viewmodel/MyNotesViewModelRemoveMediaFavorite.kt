/*
 * Asks the view model's network client to unfavorite one media file and wraps the reply in a
 * ResponseState, so callers get Success or Failure without inspecting the body.
 */
package com.galnozo.soullink.ui.fragments.notes.viewmodel

import com.galnozo.soullink.models.ApiResponse
import com.galnozo.soullink.utils.ResponseState

internal class MyNotesViewModelRemoveMediaFavorite(
    private val model: MyNotesViewModel,
    private val mediaFileId: Int,
) {
    suspend operator fun invoke(): ResponseState<ApiResponse<Any>> {
        return model.networkClient.removeMediaFavorite(mediaFileId).let { result ->
            if (result is ApiResponse<*> && !result.error.isNullOrEmpty() && result.result == null) {
                // Errors are joined with the default ", " separator, so ["a","b"] becomes "a, b";
                // isNetworkError is false because a reply body did arrive.
                return@let ResponseState.Failure(
                    isNetworkError = false,
                    errorCode = 200,
                    errorMsg = result.error?.joinToString { it } ?: ""
                )
            } else {
                return@let ResponseState.Success(result)
            }
        }
    }
}
