/*
 * Fetches the tag listing through the view model's network client and wraps it in a ResponseState,
 * with the same error-only failure check as the other calls.
 */
package com.galnozo.soullink.ui.fragments.home.viewmodel

import com.galnozo.soullink.models.ApiResponse
import com.galnozo.soullink.models.ListingResponse
import com.galnozo.soullink.models.datamodels.TagModel
import com.galnozo.soullink.utils.ResponseState

internal suspend fun getTagsSafeCall(viewModel: HomeViewModel): ResponseState<ListingResponse<TagModel>> {
    val response =
        viewModel.networkClient.getTags()
    // The generic error check only applies when the body is an ApiResponse
    val body: Any? = response
    if (body is ApiResponse<*> && !body.error.isNullOrEmpty() && body.result == null) {
        return ResponseState.Failure(false, 200, errorMsg = body.error?.joinToString { it.toString() } ?: "")
    }
    // Success wraps the original response, not the widened body, so the ListingResponse<TagModel>
    // type is kept.
    return ResponseState.Success(response)
}
