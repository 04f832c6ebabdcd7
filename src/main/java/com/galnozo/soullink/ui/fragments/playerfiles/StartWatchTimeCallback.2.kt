package com.galnozo.soullink.ui.fragments.playerfiles

import com.galnozo.soullink.models.ApiResponse
import com.galnozo.soullink.utils.ResponseState

/**
 * One shared handler that drops every state, Failure included.
 */
object StartWatchTimeCallback: ((ResponseState<ApiResponse<Any>>) -> Unit) {
    override fun invoke(state: ResponseState<ApiResponse<Any>>) {
        // The result of the watch-time call is ignored
    }
}
