/*
 * Handles a meditation session response by always signalling that the API answered, then either
 * storing the returned play id on the view model and reporting it, or reporting failure.
 */
package com.galnozo.soullink.ui.fragments.main

import com.galnozo.soullink.models.ApiResponse
import com.galnozo.soullink.models.datamodels.SingleMeditationPlay
import com.galnozo.soullink.utils.ResponseState

internal class ResumeMeditationSessionResultHandler(
    private val isApiResponded: () -> Unit,
    private val failureResponse: () -> Unit,
    private val fragment: MainFragment,
    private val successResponse: (Int) -> Unit,
) : (ResponseState<ApiResponse<SingleMeditationPlay>>) -> Unit {
    override fun invoke(state: ResponseState<ApiResponse<SingleMeditationPlay>>) {
        // This runs first for every state, before any branching.
        isApiResponded()
        if (state is ResponseState.Success) {
            state.data.result?.let { play ->
                play.id?.let {
                    // The id is stored as a string before the success callback runs, so the
                    // callback sees the new session id.
                    fragment.mainViewModel.meditationSessionId = it.toString()
                    successResponse(it)
                }
            }
        } else if (state is ResponseState.Failure && !state.errorMsg.contains("Internet connection")) {
            // A failure whose message contains "Internet connection" (case-sensitive) skips this
            // call, and a success without a result or id calls neither callback.
            failureResponse()
        }
    }
}
