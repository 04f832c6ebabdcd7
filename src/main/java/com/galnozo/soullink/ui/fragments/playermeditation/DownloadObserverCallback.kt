/*
 * Takes a response state wrapping an API response of Any and discards it without any effect.
 */
package com.galnozo.soullink.ui.fragments.playermeditation

import com.galnozo.soullink.models.ApiResponse
import com.galnozo.soullink.utils.ResponseState

private object DownloadObserverCallback : (ResponseState<ApiResponse<Any>>) -> Unit {
    override fun invoke(state: ResponseState<ApiResponse<Any>>) = Unit
}
