/*
 * Accepts a ResponseState wrapping an ApiResponse<Any> and takes no action on it, whatever state
 * arrives.
 */
package com.galnozo.soullink.ui.fragments.meditationdetails

import com.galnozo.soullink.models.ApiResponse
import com.galnozo.soullink.utils.ResponseState

internal object ShareObserverCallback : (ResponseState<ApiResponse<Any>>) -> Unit {
    override fun invoke(result: ResponseState<ApiResponse<Any>>) {

    }
}
