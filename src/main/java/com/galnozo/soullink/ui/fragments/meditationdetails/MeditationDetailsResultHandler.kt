/*
 * Handles the meditation details response. showShimmer separates a first load shown with a shimmer
 * from a refresh of the swipe layout. On success with data, it stores the meditation in the view
 * model, clears the no-data layout or the refresh indicator, loads the screen and download state,
 * and schedules the tutorial check. A null result shows the no-data layout. A failure shows the
 * no-data layout or stops the refresh.
 */
package com.galnozo.soullink.ui.fragments.meditationdetails

import com.galnozo.soullink.models.ApiResponse
import com.galnozo.soullink.models.datamodels.SoulCollectionItem
import com.galnozo.soullink.utils.ResponseState
import com.galnozo.soullink.utils.addDelay
import com.galnozo.soullink.utils.show

private class MeditationDetailsResultHandler(
    private val showShimmer: Boolean,
    private val fragment: MeditationDetailsFragment
) : (ResponseState<ApiResponse<SoulCollectionItem>>) -> Unit {
    override fun invoke(state: ResponseState<ApiResponse<SoulCollectionItem>>) {
        // The shimmer is removed before branching, so it goes away whether the state is success,
        // failure or anything else.
        if (showShimmer) fragment.removeShimmer()
        when (state) {
            is ResponseState.Success -> {
                val meditationData = state.data.result
                if (meditationData != null) {
                    fragment.meditationDetailsViewModel.meditation = meditationData
                    if (showShimmer) {
                        fragment.removeNoDataLayout()
                    } else {
                        fragment.binding.srlMeditationDetails.isRefreshing = false
                    }
                    fragment.meditationDetailsViewModel.filesLoaded = true
                    fragment.loadData(meditationData)
                    fragment.initDownload()
                    if (fragment.meditationDetailsViewModel.isSubscribedUser()) {
                        fragment.binding.layoutMadeForYou.show()
                    }
                    fragment.meditationDetailsViewModel.dataFetched = true
                    // The tutorial check is scheduled through addDelay with 500, only after the
                    // data has loaded and dataFetched is set.
                    addDelay(
                        500,
                        ShowTutorialAfterDelay(fragment)
                    )
                } else {
                    // No data
                    fragment.showNoDataLayout()
                }
            }

            is ResponseState.Failure -> {
                if (showShimmer) {
                    fragment.showNoDataLayout()
                } else {
                    fragment.binding.srlMeditationDetails.isRefreshing = false
                }
                // Network errors show no message, and only other failures reach showError.
                if (!state.isNetworkError) fragment.showError(state.errorMsg)
            }

            else -> {}
        }
    }
}
