/*
 * A singleton no-op callback that accepts any ResponseState of an ApiResponse<String> and ignores
 * it.
 */
package com.galnozo.soullink.ui.fragments.home

import com.galnozo.soullink.models.ApiResponse
import com.galnozo.soullink.utils.ResponseState

object ReminderSyncIgnorer : (ResponseState<ApiResponse<String>>) -> Unit {

    override fun invoke(state: ResponseState<ApiResponse<String>>) = Unit
}
