/*
 * Loads the user's reminders and un-synced reminders from the network, deletes reminders, and
 * mirrors reminders into the device calendar. syncReminders turns each un-synced reminder into a
 * repeating calendar event through createRepeatingEvent, which pairs each inserted event id with
 * its reminder id in reminderSyncListing. syncMyReminders later sends that list to the server, so
 * syncReminders must have run first. Each network call is wrapped by ApiHandler.safeApiCall and
 * its result is emitted once through a liveData builder.
 */
package com.galnozo.soullink.ui.fragments.reminder.viewmodel

import android.content.ContentUris
import android.content.Context
import android.provider.CalendarContract
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.galnozo.soullink.managers.ApiHandler
import com.galnozo.soullink.models.ApiResponse
import com.galnozo.soullink.models.ListingResponse
import com.galnozo.soullink.models.datamodels.RemindersResponse
import com.galnozo.soullink.models.request.SyncReminderRequest
import com.galnozo.soullink.models.request.SyncReminderRequestItem
import com.galnozo.soullink.network.NetworkClient
import com.galnozo.soullink.utils.AppUtils
import com.galnozo.soullink.utils.ResponseState
import com.galnozo.soullink.utils.convertUTCToLocal
import com.galnozo.soullink.utils.preferences.SoulPreferences
import java.util.Locale
import javax.inject.Inject

class MeditationReminderViewModel @Inject constructor(
    private val networkClient: NetworkClient, var soulPreferences: SoulPreferences
) : ViewModel() {
    var reminderListing: ArrayList<RemindersResponse>? = null
    /**
     * Replaced with a new list at each syncReminders call and filled only by createRepeatingEvent,
     * so it holds pairs from the latest sync run alone.
     */
    private var reminderSyncListing = ArrayList<SyncReminderRequestItem>()
    /**
     * Read once when the view model is built; deleteCalendarEvent reads the preference again
     * instead of using this field.
     */
    var settingSyncGoogleCalender = soulPreferences.user.settingSyncGoogleCalender ?: false
    fun getProfileImage() = soulPreferences.getProfilePicture()

    fun getMyReminders(): LiveData<ResponseState<ListingResponse<RemindersResponse>>> {
        return liveData {
            val reactionResponse = ApiHandler.safeApiCall { networkClient.getMyReminders() }
            emit(reactionResponse)
        }
    }

    fun getUnSyncReminders(): LiveData<ResponseState<ListingResponse<RemindersResponse>>> {
        return liveData {
            val reactionResponse = ApiHandler.safeApiCall { networkClient.getUnSyncReminders() }
            emit(reactionResponse)
        }
    }

    // Sync my reminders
    fun syncMyReminders(): LiveData<ResponseState<ApiResponse<String>>> {
        return liveData {
            // The list is read when the liveData block runs, so it is empty if syncReminders has
            // not yet recorded any event.
            val updateProfileReq = SyncReminderRequest(reminderSyncListing)
            val reactionResponse =
                ApiHandler.safeApiCall { networkClient.syncMyReminders(updateProfileReq) }
            emit(reactionResponse)
        }
    }

    // Delete Reminders
    fun deleteMyReminder(id: Int): LiveData<ResponseState<ApiResponse<Any>>> {
        return liveData {
            val reactionResponse = ApiHandler.safeApiCall { networkClient.deleteMyReminder(id) }
            emit(reactionResponse)
        }
    }

    fun deleteCalendarEvent(context: Context, eventId: String) {

        // When calendar sync is off or unset, the call does nothing.
        if (soulPreferences.user.settingSyncGoogleCalender ?: false) {
            val contentResolver = context.contentResolver
            try {
                // A non-numeric eventId makes toLong throw, which the catch below swallows with
                // only a stack trace.
                val deleteUri = ContentUris.withAppendedId(
                    CalendarContract.Events.CONTENT_URI, eventId.toLong()
                )
                val rowsDeleted = contentResolver.delete(deleteUri, null, null)
                if (rowsDeleted > 0) {
                    val notificationManager = NotificationManagerCompat.from(context)
                    // The notification cancelled is the one whose id is the same event id read as
                    // an Int.
                    notificationManager.cancel(eventId.toInt())
                }
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
        }
    }


    fun syncReminders(context: Context, filterUnSyncReminder: List<RemindersResponse>, onSyncCheckList: () -> Unit) {
        reminderSyncListing = ArrayList()
        for (response in filterUnSyncReminder) {
            val weekDaysName = ArrayList<String>()
            for (weak in
            response.daysOfWeek) {
                // Keeps the first two letters in upper case, so "monday" becomes "MO"; a null
                // entry or a name shorter than two characters throws here.
                weekDaysName.add(weak!!.substring(0, 2).uppercase(Locale.ROOT))
            }

            val formattedTime = response.time?.let { convertUTCToLocal(it) }
            // Assumes the converted time reads as "HH:mm": "07:30" gives hour 7 from characters
            // 0–1 and, below, minute 30 from characters 3–4, while a missing or shorter time gives
            // 0.
            val hour = if (formattedTime?.length?:0 > 2) formattedTime?.substring(0, 2)?.toInt() else 0
            val min = if (formattedTime?.length?:0 > 4) formattedTime?.substring(3, 5)?.toInt() else 0
            // A reminder without an id is sent to the calendar as id 0.
            createRepeatingEvent(context, response.id ?: 0, ArrayList(weekDaysName), hour ?: 0, min ?: 0)
        }
        // The callback runs only if at least one event id has been recorded; the list is started
        // afresh on each call, so only entries from this call are in it.
        if (reminderSyncListing.size > 0) {
            onSyncCheckList()
        }

    }


    private fun createRepeatingEvent(context: Context, reminderId: Int, dayOfWeek: ArrayList<String>, hour: Int, minutes: Int) {

        var strText = ""
        for (day in dayOfWeek) {
            // Joins the day codes with commas, so ["MO", "WE"] becomes "MO,WE".
            strText = if (strText.isEmpty()) strText.plus(day)
            else strText.plus(",").plus(day)
        }

        val event = AppUtils.getReminderContentValues(hour, minutes, strText)

        // If the insert returns no Uri, no event id is recorded and this reminder is left out of
        // the sync request.
        val uri = context.contentResolver?.insert(CalendarContract.Events.CONTENT_URI, event)

        // Get the event ID that is the last element in the Uri
        val eventId = uri?.lastPathSegment?.toLongOrNull()
        // A last path segment that is not a number is skipped in the same way.
        if (eventId != null) {
            reminderSyncListing.add(
                SyncReminderRequestItem(
                    id = reminderId.toString(), eventId = eventId.toString()
                )
            )
        }

    }
}
