/*
 * Response callback that accepts every ResponseState it receives and discards it without acting.
 */
package com.galnozo.soullink.ui.fragments.playerfiles

import com.galnozo.soullink.models.ApiResponse
import com.galnozo.soullink.utils.ResponseState

private object StartWatchTimeCallback : (ResponseState<ApiResponse<Any>>) -> Unit {
    override fun invoke(resource: ResponseState<ApiResponse<Any>>) {
        // the response is ignored
    }
}
