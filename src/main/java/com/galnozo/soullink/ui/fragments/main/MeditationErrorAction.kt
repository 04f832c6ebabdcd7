/*
 * Passed to the meditation error dialog, this opens the subscription screen when the failure
 * message contains "not allowed to use", matched case-insensitively.
 */
package com.galnozo.soullink.ui.fragments.main

import com.galnozo.soullink.models.ApiResponse
import com.galnozo.soullink.models.datamodels.SoulCollectionItem
import com.galnozo.soullink.utils.ResponseState

internal class MeditationErrorAction(
    private val response: ResponseState<ApiResponse<SoulCollectionItem>>,
    private val fragment: MainFragment,
) : () -> Unit {
    override fun invoke() {
        // The cast assumes a Failure state, and any other state throws ClassCastException.
        if ((response as ResponseState.Failure).errorMsg.contains("not allowed to use", true)) {
            fragment.openSubscriptionFragment()
        }
    }
}
