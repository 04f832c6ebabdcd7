/*
 * Holds state for the daily inspiration screen and fetches one page of inspirations from the
 * network. getAllDailyInspirations builds a request with limit 15 and the current value of
 * currentPage, serializes it to a map, wraps the call in ApiHandler.safeApiCall and emits the
 * single result through LiveData. The other fields are plain mutable state for the screen to read
 * and set.
 */
package com.galnozo.soullink.ui.fragments.dailyinspiration.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData

import com.galnozo.soullink.managers.ApiHandler
import com.galnozo.soullink.models.ApiResponse
import com.galnozo.soullink.models.PaginationResponse
import com.galnozo.soullink.models.datamodels.DailyInspirationResponse
import com.galnozo.soullink.models.datamodels.User
import com.galnozo.soullink.models.request.DailyInspirationPaginationRequest
import com.galnozo.soullink.network.NetworkClient
import com.galnozo.soullink.utils.AppUtils
import com.galnozo.soullink.utils.ResponseState
import com.galnozo.soullink.utils.preferences.SoulPreferences

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class DailyInspirationViewModel @Inject constructor(
    private val networkClient: NetworkClient,
    var soulPreferences: SoulPreferences
) : ViewModel() {

    /**
     * Read once when the view model is created, unlike profileImage, which asks soulPreferences
     * again on each access.
     */
    var user: User = soulPreferences.user
    var currentPage: Int = 1

    val profileImage: String get() = soulPreferences.getProfilePicture()

    var dailyInspirationTotalItem: Int = 0
    var dailyInspirationListing: ArrayList<DailyInspirationResponse> = arrayListOf()
    var isMoveToTop: Boolean = false

    /**
     * currentPage is read when the liveData block runs, so set it before observing the returned
     * LiveData.
     */
    fun getAllDailyInspirations(): LiveData<ResponseState<ApiResponse<PaginationResponse<DailyInspirationResponse>>>> = liveData {
        emit(
            ApiHandler.safeApiCall {
                networkClient.getAllDailyInspiration(
                    AppUtils.serializeToMap(
                        DailyInspirationPaginationRequest(
                            limit = 15,
                            page = currentPage
                        )
                    ),
                )
            }
        )
    }
}
