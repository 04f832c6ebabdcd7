/*
 * Implements a function-type callback on ResponseState<ApiResponse<Any>> whose body does nothing
 * with the state it receives.
 */
package com.galnozo.soullink.ui.fragments.playermeditation

import com.galnozo.soullink.models.ApiResponse
import com.galnozo.soullink.utils.ResponseState

internal object ShareObserver : (ResponseState<ApiResponse<Any>>) -> Unit {
    override fun invoke(state: ResponseState<ApiResponse<Any>>) {}
}
