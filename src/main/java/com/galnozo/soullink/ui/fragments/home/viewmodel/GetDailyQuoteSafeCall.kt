/*
 * Requests the daily quote via the view model's network client and wraps the reply in a
 * ResponseState.
 */
package com.galnozo.soullink.ui.fragments.home.viewmodel

import com.galnozo.soullink.models.ApiResponse
import com.galnozo.soullink.models.datamodels.DailyQuoteResponse
import com.galnozo.soullink.utils.ResponseState

internal suspend fun getDailyQuoteSafeCall(viewModel: HomeViewModel): ResponseState<ApiResponse<DailyQuoteResponse>> {
    val response =
        viewModel.networkClient.getDailyQuote()
    if (response is ApiResponse<*> && !response.error.isNullOrEmpty() && response.result == null) {
        // The failure keeps only the joined error text; the rest of the reply is dropped.
        return ResponseState.Failure(false, 200, errorMsg = response.error?.joinToString { it.toString() } ?: "")
    }
    return ResponseState.Success(response)
}
