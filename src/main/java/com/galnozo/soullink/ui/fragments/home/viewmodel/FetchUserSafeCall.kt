/*
 * Fetches the user through the view model's network client and turns the reply into a
 * ResponseState for the caller.
 */
package com.galnozo.soullink.ui.fragments.home.viewmodel

import com.galnozo.soullink.models.ApiResponse
import com.galnozo.soullink.models.datamodels.User
import com.galnozo.soullink.utils.ResponseState

internal suspend fun fetchUserSafeCall(viewModel: HomeViewModel): ResponseState<ApiResponse<User>> {
    val response =
        viewModel.networkClient.getUser()
    if (response is ApiResponse<*> && !response.error.isNullOrEmpty() && response.result == null) {
        // Each error element is stringified and joined with ", ", so two errors a and b give "a,
        // b".
        return ResponseState.Failure(false, 200, errorMsg = response.error?.joinToString { it.toString() } ?: "")
    }
    return ResponseState.Success(response)
}
