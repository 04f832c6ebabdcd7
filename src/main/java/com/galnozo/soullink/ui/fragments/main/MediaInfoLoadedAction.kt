/*
 * Handles a loaded media item by hiding the loader and then, on success with a non-null result,
 * either opening the media deep link or sending the user to the subscription screen.
 */
package com.galnozo.soullink.ui.fragments.main

import com.galnozo.soullink.models.ApiResponse
import com.galnozo.soullink.models.datamodels.SoulFilesItem
import com.galnozo.soullink.utils.ResponseState

internal class MediaInfoLoadedAction(
    private val fragment: MainFragment,
    private val response: ResponseState<ApiResponse<SoulFilesItem>>,
) : () -> Unit {
    override fun invoke() {
        fragment.hideLoader()
        // Failure and other states only hide the loader.
        if (response is ResponseState.Success) {
            response.data.result?.let { result ->
                when {
                    // A subscriber opens locked items directly, so this test must come before the
                    // guest-or-locked branch.
                    fragment.mainViewModel.isSubscribed() && result.locked -> {
                        fragment.handleMediaDeepLink(result)
                    }

                    // For example, a guest opening an unlocked item lands here, while a non-guest
                    // lands here only for a locked item without a subscription.
                    fragment.mainViewModel.isGuestUser() || result.locked -> {
                        fragment.openSubscriptionFragment()
                    }

                    else -> {
                        fragment.handleMediaDeepLink(result)
                    }
                }
            }
        }
    }
}
