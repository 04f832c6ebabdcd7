/*
 * Does the same unfavorite flow for a meditation file: the network client's reply becomes a
 * ResponseState Failure only when it carries errors and no result.
 */
package com.galnozo.soullink.ui.fragments.notes.viewmodel

import com.galnozo.soullink.models.ApiResponse
import com.galnozo.soullink.utils.ResponseState

internal class MyNotesViewModelRemoveMeditationFavorite(
    private val model: MyNotesViewModel,
    private val meditationFileId: Int,
) {
    suspend operator fun invoke(): ResponseState<ApiResponse<Any>> {
        return model.networkClient.removeMeditationFavorite(meditationFileId).let { genericResult ->
            if (genericResult is ApiResponse<*> && !genericResult.error.isNullOrEmpty() && genericResult.result == null) {
                return@let ResponseState.Failure(
                    isNetworkError = false,
                    errorCode = 200,
                    errorMsg = genericResult.error?.joinToString { it } ?: ""
                )
            } else {
                // A reply with a null or empty error list, or with a non-null result next to
                // errors, still counts as Success.
                return@let ResponseState.Success(genericResult)
            }
        }
    }
}
