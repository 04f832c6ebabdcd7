/*
 * Holds the editable state of a settings screen and maps it to display text, toggle descriptions
 * and a server update. Each field starts from the user record in SoulPreferences, and setPushData
 * copies most of them from it again; the UI then changes the fields in memory. Wi-Fi-only,
 * cellular usage and video quality are also written back to the stored user straight away.
 * performUpdateSetting sends every field to the server in one request, so toggles changed only in
 * memory reach the server only through that call.
 */
package com.galnozo.soullink.ui.fragments.browsesetting.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.galnozo.soullink.R
import com.galnozo.soullink.custom.dialogs.selection.item.SelectionItem
import com.galnozo.soullink.managers.ApiHandler
import com.galnozo.soullink.managers.DownloadHandler
import com.galnozo.soullink.models.ApiResponse
import com.galnozo.soullink.models.datamodels.NotificationSetting
import com.galnozo.soullink.models.datamodels.User
import com.galnozo.soullink.models.request.UpdateSettingRequest
import com.galnozo.soullink.network.NetworkClient
import com.galnozo.soullink.utils.ResponseState
import com.galnozo.soullink.utils.preferences.SoulPreferences
import javax.inject.Inject

class BrowseSettingViewModel @Inject constructor(
    private val networkClient: NetworkClient,
    val soulPreferences: SoulPreferences,
    val downloadHandler:DownloadHandler
) : ViewModel() {

    /**
     * Cached result of the last all-push or any-push check, or of setAllPushedChecked;
     * isAllPushEnable and isAnyPushEnable both overwrite it.
     */
    var isAllPushNotificationEnable: Boolean = false

    /**
     * Each initializer reads the stored user through the getter below; a null value falls back to
     * a default key or to false.
     */
    var settingVideoQuality: String =
        user.settingVideoQuality ?: SelectionItem.STANDARD.key
    var settingCellularDataUsage: String =
        user.settingCelularDataUsage ?: SelectionItem.AUTOMATIC.key
    var settingSyncGoogleCalender: Boolean = user.settingSyncGoogleCalender == true
    var settingDownloadWifiOnly: Boolean = user.settingDownloadWifiOnly ?: false
    var settingPushReminder: Boolean = user.settingPushReminder == true
    var settingPushDailyInspiration: Boolean = user.settingPushDailyInspiration == true
    var settingPushAnnouncement: Boolean = user.settingPushAnnouncement ==true
    var settingPushAchievement: Boolean = user.settingPushAcheivement == true
    var settingPushOther: Boolean = user.settingPushOther == true
    var settingEmailNotify: Boolean = user.settingEmailNotify == true
    var playPauseGifVideos: Boolean = soulPreferences.isPlayPauseGifVideos

    /**
     * Has no backing field, so every read goes back to soulPreferences and sees its current stored
     * user.
     */
    val user: User
        get() {
            return soulPreferences.user
        }

    /**
     * Copies every field but video quality and the GIF toggle, so their in-memory values survive
     * this call.
     */
    fun setPushData() {
        settingSyncGoogleCalender = user.settingSyncGoogleCalender == true
        settingDownloadWifiOnly = user.settingDownloadWifiOnly == true
        settingPushReminder = user.settingPushReminder == true
        settingPushDailyInspiration = user.settingPushDailyInspiration == true
        settingPushAnnouncement = user.settingPushAnnouncement == true
        settingPushAchievement = user.settingPushAcheivement == true
        settingPushOther = user.settingPushOther == true
        settingEmailNotify = user.settingEmailNotify == true
        settingCellularDataUsage = user.settingCelularDataUsage ?: SelectionItem.AUTOMATIC.key
    }

    /**
     * Reads the stored user, not settingVideoQuality, and compares keys ignoring case. A null
     * stored quality becomes the STANDARD key, matches STANDARD and returns its title; a key that
     * matches no entry also falls back to the STANDARD title.
     */
    fun getVideoQualityText(): Int {
        val matchingQuality = SelectionItem.entries.firstOrNull {
            val isValidMatch = (soulPreferences.user.settingVideoQuality
                ?: SelectionItem.STANDARD.key).equals(
                it.key,
                true
            )
            return@firstOrNull isValidMatch
        }
        return matchingQuality?.title ?: SelectionItem.STANDARD.title
    }

    /**
     * True only when all five push toggles are on; email and calendar are not counted.
     */
    fun isAllPushEnable(): Boolean {
        val enabled = settingPushReminder && settingPushDailyInspiration &&
                settingPushAnnouncement && settingPushAchievement && settingPushOther
        isAllPushNotificationEnable = enabled
        return isAllPushNotificationEnable
    }

    /**
     * Stores its own result in isAllPushNotificationEnable, so after notificationText finds not
     * all toggles on, the field holds whether any toggle is on.
     */
    private fun isAnyPushEnable(): Boolean {
        val enabled = settingPushReminder || settingPushDailyInspiration || settingPushAnnouncement ||
                settingPushAchievement || settingPushOther
        isAllPushNotificationEnable = enabled
        return isAllPushNotificationEnable
    }

    /**
     * Sets the master flag and all five push toggles together; email is left unchanged.
     */
    fun setAllPushedChecked(isChecked: Boolean) {
        isAllPushNotificationEnable = isChecked
        settingPushReminder = isChecked
        settingPushDailyInspiration = isChecked
        settingPushAnnouncement = isChecked
        settingPushAchievement = isChecked
        settingPushOther = isChecked
    }

    /**
     * Builds an accessibility label by appending the on or off suffix string to the setting name;
     * the methods below follow the same pattern.
     */
    fun getEmailContentDescription(context: Context): String {
        return if (settingEmailNotify) {
            context.getString(R.string.email_notifications) + context.getString(R.string.toggle_is_switched_on)
        } else {
            context.getString(R.string.email_notifications) + context.getString(R.string.toggle_is_switched_off)
        }
    }

    fun getCalendarContentDescription(context: Context): String {
        return if (settingSyncGoogleCalender) {
            context.getString(R.string.synchronize_data_with_google) + context.getString(R.string.toggle_is_switched_on)
        } else {
            context.getString(R.string.synchronize_data_with_google) + context.getString(R.string.toggle_is_switched_off)
        }
    }

    fun getWifiOnlyContentDescription(context: Context): String {
        return if (settingDownloadWifiOnly) {
            context.getString(R.string.wifi_only) + context.getString(R.string.toggle_is_switched_on)
        } else {
            context.getString(R.string.wifi_only) + context.getString(R.string.toggle_is_switched_off)
        }
    }

    fun getAnimationContentDescription(context: Context): String {
        return if (playPauseGifVideos) {
            context.getString(R.string.play_background_videos_gifs) + context.getString(R.string.toggle_is_switched_on)
        } else {
            context.getString(R.string.play_background_videos_gifs) + context.getString(R.string.toggle_is_switched_off)
        }
    }

    /**
     * Calls isAllPushEnable, so building this label also refreshes isAllPushNotificationEnable.
     */
    fun getAllPushContentDescription(context: Context): String {
        return if (isAllPushEnable()) {
            context.getString(R.string.all_push_notifications) + context.getString(R.string.toggle_is_switched_on)
        } else {
            context.getString(R.string.all_push_notifications) + context.getString(R.string.toggle_is_switched_off)
        }
    }

    /**
     * Values come from the stored user, not the in-memory toggles, so changes not yet saved are
     * not shown here.
     */
    fun getNotificationListing(context: Context): ArrayList<NotificationSetting> {
        val listing = arrayListOf<NotificationSetting>()
        listing.add(
            NotificationSetting(
                context.getString(R.string.reminders),
                soulPreferences.user.settingPushReminder
            )
        )
        listing.add(
            NotificationSetting(
                context.getString(R.string.daily_inspiration),
                soulPreferences.user.settingPushDailyInspiration
            )
        )
        listing.add(
            NotificationSetting(
                context.getString(R.string.product_announcement_feedback),
                soulPreferences.user.settingPushAnnouncement
            )
        )
        listing.add(
            NotificationSetting(
                context.getString(R.string.achievements),
                soulPreferences.user.settingPushAcheivement
            )
        )
        listing.add(
            NotificationSetting(
                context.getString(R.string.other_updates),
                soulPreferences.user.settingPushOther
            )
        )

        return listing
    }

    /**
     * The liveData block runs when the result is first observed, so the request holds the field
     * values at that moment. Its arguments are positional and must keep this order to line up with
     * UpdateSettingRequest. A single ResponseState from safeApiCall is emitted; the returned user
     * is not written back to preferences here.
     */
    fun performUpdateSetting(): LiveData<ResponseState<ApiResponse<User>>> =
        liveData {
            val updateSettingRequest = UpdateSettingRequest(
                settingVideoQuality, settingCellularDataUsage,
                settingSyncGoogleCalender, settingDownloadWifiOnly,
                settingPushReminder, settingPushDailyInspiration,
                settingPushAnnouncement, settingPushAchievement,
                settingPushOther, settingEmailNotify
            )
            emit(
                ApiHandler.safeApiCall {
                    networkClient.updateSetting(updateSettingRequest)
                }
            )
        }


    fun getProfileImage(): String {
        return soulPreferences.getProfilePicture()
    }

    /**
     * Three states: "On" when all five push toggles are on, "Custom" when only some are, "Off"
     * when none are.
     */
    fun notificationText(): String {
        return if (isAllPushEnable()) {
            "On"
        } else if (isAnyPushEnable()) {
            "Custom"
        } else {
            "Off"
        }
    }

    /**
     * Updates the field, then reads, changes and reassigns the stored user so the preference
     * setter stores the change. The download handler is told to switch network type only after the
     * stored user already holds the new value.
     */
    fun updateWifiOnlySettings(isChecked: Boolean){
        settingDownloadWifiOnly = isChecked
        var user = soulPreferences.user
        user.settingDownloadWifiOnly = isChecked
        soulPreferences.user = user
        downloadHandler.switchNetworkType()
    }
    /**
     * Same read, change and reassign sequence as the Wi-Fi setting, without notifying the download
     * handler.
     */
    fun updateCellularDataUsage(usage: String){
        settingCellularDataUsage = usage
        var user = soulPreferences.user
        user.settingCelularDataUsage = usage
        soulPreferences.user = user
    }
    fun updateVideoQuality(quality: String){
        settingVideoQuality = quality
        var user = soulPreferences.user
        user.settingVideoQuality = quality
        soulPreferences.user = user
    }

    /**
     * The order added here is the order the selection dialog receives.
     */
    fun getMenuForCellularSelectionDialog(): ArrayList<SelectionItem> {
        val list = arrayListOf<SelectionItem>()
        list.add(SelectionItem.AUTOMATIC)
        list.add(SelectionItem.WIFI_ONLY)
        list.add(SelectionItem.SAVE_DATA)
        list.add(SelectionItem.MAXIMUM_DATA)
        return list
    }

    fun getMenuForVideoQuality(): ArrayList<SelectionItem> {
        val list = arrayListOf<SelectionItem>()
        list.add(SelectionItem.STANDARD)
        list.add(SelectionItem.HIGHER)
        return list

    }

    /**
     * Unlike getVideoQualityText, this match is case-sensitive and uses the in-memory field; an
     * unknown key shows the AUTOMATIC title.
     */
    fun getCellularTitleText(): Int {
        return SelectionItem.entries.find { it.key == settingCellularDataUsage }?.title
            ?: SelectionItem.AUTOMATIC.title
    }

    /**
     * Looks up the same entry as getCellularTitleText and returns its description, falling back to
     * the AUTOMATIC description.
     */
    fun getCellularDescriptionText(): Int {
        return SelectionItem.entries.find { it.key == settingCellularDataUsage }?.description
            ?: SelectionItem.AUTOMATIC.description
    }
}
