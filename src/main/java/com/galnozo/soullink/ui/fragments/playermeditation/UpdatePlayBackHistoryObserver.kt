/*
 * Implements a callback taking ResponseState<ApiResponse<Any>>; the state is received and nothing
 * is done with it.
 */
package com.galnozo.soullink.ui.fragments.playermeditation

import com.galnozo.soullink.models.ApiResponse
import com.galnozo.soullink.utils.ResponseState

internal object UpdatePlayBackHistoryObserver : (ResponseState<ApiResponse<Any>>) -> Unit {
    override fun invoke(state: ResponseState<ApiResponse<Any>>) {

    }
}
