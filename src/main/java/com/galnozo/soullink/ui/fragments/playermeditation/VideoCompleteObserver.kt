/*
 * Implements a function-type callback on ResponseState<ApiResponse<Any>> whose empty body leaves
 * the state unused.
 */
package com.galnozo.soullink.ui.fragments.playermeditation

import com.galnozo.soullink.models.ApiResponse
import com.galnozo.soullink.utils.ResponseState

internal object VideoCompleteObserver : (ResponseState<ApiResponse<Any>>) -> Unit {
    override fun invoke(state: ResponseState<ApiResponse<Any>>) {

    }
}
