/*
 * Holds notification-screen state and exposes each notification API call as a one-shot LiveData
 * that runs the request once it is observed and emits the result wrapped by
 * ApiHandler.safeApiCall. Callers set fields such as currentPage, myNotificationId or
 * readNotificationListing before calling the matching method, because each builder reads them only
 * when it runs.
 */
package com.galnozo.soullink.ui.fragments.notification.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.galnozo.soullink.managers.ApiHandler
import com.galnozo.soullink.models.ApiResponse
import com.galnozo.soullink.models.PaginationResponse
import com.galnozo.soullink.models.datamodels.NotificationsResponse
import com.galnozo.soullink.models.datamodels.ReadNotificationResponse
import com.galnozo.soullink.models.request.BasePaginationRequest
import com.galnozo.soullink.models.request.NotificationsReadRequest
import com.galnozo.soullink.network.NetworkClient
import com.galnozo.soullink.utils.AppUtils
import com.galnozo.soullink.utils.ResponseState
import com.galnozo.soullink.utils.preferences.SoulPreferences
import javax.inject.Inject

class NotificationViewModel @Inject constructor(
    private val networkClient: NetworkClient, var soulPreferences: SoulPreferences
) : ViewModel() {

    var myNotification: NotificationsResponse? = null
    var myNotificationTotalItem = 0
    /**
     * Starts at 1 and is sent unchanged by getMyNotifications, so the caller must increment it to
     * load the next page.
     */
    var currentPage = 1

    var myNotificationListing = arrayListOf<NotificationsResponse>()
    var readNotificationListing = arrayListOf<Int>()

    /**
     * -1 means no notification is selected; getNotificationDetail sends whatever value is stored
     * here.
     */
    var myNotificationId = -1

    var fromHome = false

    fun getProfileImage() = soulPreferences.getProfilePicture()


    fun getMyNotifications(): LiveData<ResponseState<ApiResponse<PaginationResponse<NotificationsResponse>>>> =
        liveData {
            // Asks for 15 items per page, newest updatedAt first; for example, currentPage 2
            // covers items 16 to 30.
            val request = BasePaginationRequest(
                page = currentPage,
                pageSize = 15,
                sortColumn = "updatedAt",
                sortOrder = "DESC"
            )

            // The request is flattened into a map and passed on as a new mutable copy.
            emit(ApiHandler.safeApiCall { networkClient.getMyNotifications(AppUtils.serializeToMap(request).toMutableMap()) })
        }


    fun deleteNotification(id: Int): LiveData<ResponseState<ApiResponse<NotificationsResponse>>> =
        liveData {
            emit(ApiHandler.safeApiCall { networkClient.deleteNotifications(id) })
        }


    fun getNotificationDetail(): LiveData<ResponseState<ApiResponse<NotificationsResponse>>> =
        liveData {
            emit(ApiHandler.safeApiCall { networkClient.getNotificationDetail(myNotificationId) })
        }

    fun readNotification(): LiveData<ResponseState<ApiResponse<ReadNotificationResponse>>> =
        liveData {
            // Sends every id collected so far; the list is not cleared here.
            val request = NotificationsReadRequest(listIds = readNotificationListing)
            emit(ApiHandler.safeApiCall { networkClient.readNotifications(request) })
        }

    fun deleteAllNotification(): LiveData<ResponseState<ApiResponse<NotificationsResponse>>> =
        liveData {
            emit(ApiHandler.safeApiCall { networkClient.deleteAllNotifications() })
        }
}
