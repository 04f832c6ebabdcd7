/*
 * Handles a loaded meditation collection by hiding the loader first. On success it starts the
 * player or opens subscriptions, and on a failure that is not a network error it shows an error
 * dialog.
 */
package com.galnozo.soullink.ui.fragments.main

import com.galnozo.soullink.models.ApiResponse
import com.galnozo.soullink.models.datamodels.SoulCollectionItem
import com.galnozo.soullink.utils.ResponseState

internal class MeditationInfoLoadedAction(
    private val fragment: MainFragment,
    private val response: ResponseState<ApiResponse<SoulCollectionItem>>,
) : () -> Unit {
    override fun invoke() {
        fragment.hideLoader()
        when {
            response is ResponseState.Success -> {
                response.data.result?.let { result ->
                    when {
                        // This is the same access rule as for media: a subscriber plays locked
                        // items, and this test must precede the guest-or-locked branch.
                        fragment.mainViewModel.isSubscribed() && result.locked -> {
                            fragment.startMeditationPlayer(result)
                        }

                        // Guests reach this branch for any unlocked item, and non-guests only for
                        // a locked item without a subscription.
                        fragment.mainViewModel.isGuestUser() || result.locked -> {
                            fragment.openSubscriptionFragment()
                        }

                        else -> {
                            fragment.startMeditationPlayer(result)
                        }
                    }
                }
            }

            // Network failures get no dialog here. The dialog carries MeditationErrorAction, which
            // routes access-denied messages to subscriptions.
            response is ResponseState.Failure && !response.isNetworkError -> {
                fragment.showErrorDialog(response.errorMsg, MeditationErrorAction(response, fragment))
            }
        }
    }
}
