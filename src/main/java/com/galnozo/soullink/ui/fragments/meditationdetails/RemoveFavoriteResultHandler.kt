/*
 * Turns the result of removing a favorite into a favorite flag for the wrapped callback. Success
 * reports false, while a failure or any other state reports null, so the caller can tell a
 * confirmed removal from an unknown outcome.
 */
package com.galnozo.soullink.ui.fragments.meditationdetails

import com.galnozo.soullink.models.ApiResponse
import com.galnozo.soullink.utils.ResponseState

private class RemoveFavoriteResultHandler(
    private val onFavoriteResult: (Boolean?) -> Unit
) : (ResponseState<ApiResponse<Any>>) -> Unit {
    override fun invoke(state: ResponseState<ApiResponse<Any>>) {
        when (state) {
            is ResponseState.Success -> {
                onFavoriteResult(false)
            }

            is ResponseState.Failure -> {
                onFavoriteResult(null)
            }

            else -> {
                onFavoriteResult(null)
            }
        }
    }
}
