/*
 * Receives the response state of an API call that carries a SingleMeditationPlay and ignores it.
 * Calling it has no effect and returns Unit.
 */
package com.galnozo.soullink.ui.fragments.playermeditation

import com.galnozo.soullink.models.ApiResponse
import com.galnozo.soullink.models.datamodels.SingleMeditationPlay
import com.galnozo.soullink.utils.ResponseState

private object EndMeditationApiCallback : (ResponseState<ApiResponse<SingleMeditationPlay>>) -> Unit {
    override fun invoke(state: ResponseState<ApiResponse<SingleMeditationPlay>>) = Unit
}
