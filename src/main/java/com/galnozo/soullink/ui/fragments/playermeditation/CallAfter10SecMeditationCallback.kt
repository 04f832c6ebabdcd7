/*
 * Accepts a response state wrapping an API response of Any and ignores it, so calling it has no
 * effect.
 */
package com.galnozo.soullink.ui.fragments.playermeditation

import com.galnozo.soullink.models.ApiResponse
import com.galnozo.soullink.utils.ResponseState

private object CallAfter10SecMeditationCallback : (ResponseState<ApiResponse<Any>>) -> Unit {
    override fun invoke(state: ResponseState<ApiResponse<Any>>) = Unit
}
