/*
 * Backs the app's menu screens. It builds fixed, ordered lists of MenuType entries, and of string
 * resource IDs for the how-it-works page, and reads SoulPreferences for the profile picture, guest
 * status, tutorial flags and configured web URLs. Network calls for logout, guest login and the
 * unread notification count are each wrapped in a liveData builder that runs
 * ApiHandler.safeApiCall and emits the resulting ResponseState. Every list getter builds a new
 * ArrayList on each call, so a caller may change what it gets without affecting later calls.
 */
package com.galnozo.soullink.ui.fragments.menu.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.galnozo.soullink.R
import com.galnozo.soullink.custom.dialogs.tutorial.ScreenTutorial
import com.galnozo.soullink.managers.ApiHandler
import com.galnozo.soullink.models.AboutMenu
import com.galnozo.soullink.models.ApiResponse
import com.galnozo.soullink.models.MenuType
import com.galnozo.soullink.models.datamodels.UserAuth
import com.galnozo.soullink.models.request.GuestLoginRequest
import com.galnozo.soullink.network.NetworkClient
import com.galnozo.soullink.utils.ResponseState
import com.galnozo.soullink.utils.preferences.SoulPreferences
import javax.inject.Inject

/**
 * Holds no mutable state of its own; all persisted data is read through the injected
 * soulPreferences, and all requests go through networkClient.
 */
class MenuViewModel @Inject constructor(
    val soulPreferences: SoulPreferences,
    val networkClient: NetworkClient,
) : ViewModel() {

    //============================================Menu List start here=======================================================

    fun getMenuListUnReadNotification(): ArrayList<MenuType> {
        // This list and the all-read list differ only at index 1 (NOTIFICATIONS_VISIBLE versus
        // NOTIFICATIONS_EMPTY), so the notifications row keeps the same position either way.
        return arrayListOf(
            MenuType.PROFILE,
            MenuType.NOTIFICATIONS_VISIBLE,
            MenuType.SETTINGS,
            MenuType.DOWNLOADS,
            MenuType.HELP_CENTER,
            MenuType.HOW_IT_WORKS,
            MenuType.ABOUT
        )
    }

    fun getMenuListAllReadNotification(): ArrayList<MenuType> {
        return arrayListOf(
            MenuType.PROFILE,
            MenuType.NOTIFICATIONS_EMPTY,
            MenuType.SETTINGS,
            MenuType.DOWNLOADS,
            MenuType.HELP_CENTER,
            MenuType.HOW_IT_WORKS,
            MenuType.ABOUT
        )
    }

    /**
     * Compared with the signed-in lists, the guest list leaves out notifications, settings,
     * downloads and how it works.
     */
    fun getMenuGuestList(): ArrayList<MenuType> {
        return arrayListOf(
            MenuType.PROFILE,
            MenuType.HELP_CENTER,
            MenuType.ABOUT,
        )
    }

    fun getContactUsMenuList(): ArrayList<MenuType> {
        return arrayListOf(
            MenuType.HELP_CENTER,
            MenuType.LIKE_US_ON_FACEBOOK,
            MenuType.SUBSCRIBE_ON_YOUTUBE,
            MenuType.FOLLOW_US_ON_INSTAGRAM,
        )
    }

    fun getProfileMenuList(): ArrayList<MenuType> {
        return arrayListOf(
            MenuType.ACCOUNT_SETTINGS,
            MenuType.MEDITATION_REMINDER,
            MenuType.MY_SUBSCRIPTION,
            MenuType.DAILY_INSPIRATION,
            MenuType.MY_JOURNALS,
        )
    }

    fun getAboutMenuList(): ArrayList<AboutMenu> {
        return arrayListOf(
            AboutMenu(MenuType.AUTHOR_DETAILS),
            AboutMenu(MenuType.ABOUT_US),
            AboutMenu(MenuType.CONTACT_US),
        ).apply {
            // A null webPages adds nothing. Each configured page becomes an AboutMenu with a null
            // MenuType. With two pages the result has six entries: three fixed rows, the two pages
            // at indices 3 and 4, then the item added below.
            addAll(soulPreferences.appConfiguration.webPages?.map {
                AboutMenu(null, it)
            } ?: arrayListOf())
            // Added after the web pages, so this entry is always last.
            add(AboutMenu(MenuType.ABOUT_SUPERNAL_WORLD_CREATIONS))
        }
    }

    fun getHelpCenterMenu(): ArrayList<MenuType> {
        return arrayListOf(
            MenuType.FAQ,
            MenuType.REPORT_PROBLEM,
            MenuType.RESET_TUTORIALS,
            MenuType.SUPPORT_REQUEST_HISTORY
        )
    }

    /**
     * Same as getHelpCenterMenu but without RESET_TUTORIALS.
     */
    fun getHelpCenterGuestMenu(): ArrayList<MenuType> {
        return arrayListOf(
            MenuType.FAQ,
            MenuType.REPORT_PROBLEM,
            MenuType.SUPPORT_REQUEST_HISTORY
        )
    }

    fun getAccountSettingsMenu(): ArrayList<MenuType> {
        return arrayListOf(
            MenuType.CHANGE_PASSWORD,
            MenuType.MY_SUBSCRIPTION,
        )
    }

    fun getMeditationSummaryList(isDailyMeditation: Boolean): ArrayList<MenuType> {
        val list = arrayListOf(
            MenuType.REMOVE_FROM_FAVORITES,
            MenuType.SHARE_WITH_FRIENDS,
            MenuType.DOWNLOAD,
        )
        // A daily meditation gets three entries; any other meditation gets four, with
        // JOURNAL_YOUR_THOUGHT last.
        if (!isDailyMeditation) {
            list.add(MenuType.JOURNAL_YOUR_THOUGHT)
        }
        return list
    }

    fun getAboutSupernalWorldList(): ArrayList<MenuType> {
        return arrayListOf(
            MenuType.LEARN_MORE,
        )
    }

    fun getMeditationAddOrRemoveFromFavourites(likedByMe: Boolean): MenuType {
        // Returns the label for the current favourite state rather than for the action the row
        // will take.
        return if (likedByMe) MenuType.ADDED_TO_FAVORITES else MenuType.ADD_TO_FAVORITES
    }

    //============================================Menu List end here=========================================================
    fun performLogout(): LiveData<ResponseState<Unit>> = liveData {
        // Loading is emitted before the request so an observer can show progress. Each call
        // returns a new LiveData, and the request runs once that LiveData is observed.
        emit(ResponseState.Loading)
        val result = ApiHandler.safeApiCall {
            networkClient.logoutUer()
        }
        emit(result)
    }

    fun getProfileImage(): String = soulPreferences.getProfilePicture()

    fun isGuestUser() = soulPreferences.isGuestUser()

    //====================================================How it works start============
    fun getListOfPoints(): ArrayList<Int> {
        // Both how-it-works lists hold eight IDs in matching numeric order, so index i in one
        // names the same point number as index i in the other.
        return arrayListOf(
            R.string.how_it_works_point1,
            R.string.how_it_works_point2,
            R.string.how_it_works_point3,
            R.string.how_it_works_point4,
            R.string.how_it_works_point5,
            R.string.how_it_works_point6,
            R.string.how_it_works_point7,
            R.string.how_it_works_point8,
        )
    }

    fun getListOfUnderlinePoints(): ArrayList<Int> {
        return arrayListOf(
            R.string.how_it_works_underline_point1,
            R.string.how_it_works_underline_point2,
            R.string.how_it_works_underline_point3,
            R.string.how_it_works_underline_point4,
            R.string.how_it_works_underline_point5,
            R.string.how_it_works_underline_point6,
            R.string.how_it_works_underline_point7,
            R.string.how_it_works_underline_point8,
        )
    }

    //====================================================How it works end==============
    fun clearAllTutorials() {
        // After this, isTutorialReset reflects whatever the cleared flags now return.
        soulPreferences.clearTutorials()
    }

    fun createGuestSignInApi(): LiveData<ResponseState<ApiResponse<UserAuth>>> = liveData {

        // Unlike performLogout, no Loading state is emitted, so observers receive only the final
        // result. The request carries the stored device id and the fixed platform value "android".
        val result = ApiHandler.safeApiCall {
            networkClient.authGuestLogin(
                GuestLoginRequest(
                    deviceId = soulPreferences.deviceId,
                    platform = "android",
                )
            )
        }

        emit(result)
    }

    fun checkNotificationCounts(): LiveData<ResponseState<ApiResponse<Int>>> = liveData {
        // Emits a single ResponseState holding the unread count, or a failure state from
        // safeApiCall.
        emit(ApiHandler.safeApiCall { networkClient.getUnreadNotificationsCount() })
    }

    //====================================================Reset all tutorials start======
    fun isTutorialReset(): Boolean {
        // Returns true as soon as any one of these six screens reports its tutorial as seen. A
        // null or false result counts as not seen, so false comes back only when none of the six
        // is true.
        if (soulPreferences.isTutorialSeen(ScreenTutorial.HOME) == true
            || soulPreferences.isTutorialSeen(ScreenTutorial.CREATE) == true
            || soulPreferences.isTutorialSeen(ScreenTutorial.EXPLORE) == true
            || soulPreferences.isTutorialSeen(ScreenTutorial.MY_LIST) == true
            || soulPreferences.isTutorialSeen(ScreenTutorial.MY_PROFILE) == true
            || soulPreferences.isTutorialSeen(ScreenTutorial.MEDITATION_DETAIL) == true
        ) {
            return true
        }
        return false
    }

    fun getWebBaseUrl(): String {
        // Yields an empty string when no URL is configured, so callers always get a non-null
        // String.
        return soulPreferences.appConfiguration.awsS3WebPageUrl ?: ""
    }

    fun getWebBaseImageUrl(): String {
        return soulPreferences.appConfiguration.getWebBaseImageUrl()
    }
}
