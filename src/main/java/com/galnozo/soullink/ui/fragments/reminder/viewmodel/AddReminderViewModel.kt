/*
 * Saves a reminder to the server and, when the user's calendar sync setting is on, also inserts a
 * repeating calendar event. createRepeatingEvent stores the new event's id in eventId, and
 * addMyReminder then sends that id as text with the time and days. Calling createRepeatingEvent
 * first is what links the two; otherwise "-1" is sent, or "null" after a failed insert.
 */
package com.galnozo.soullink.ui.fragments.reminder.viewmodel

import android.content.Context
import android.net.Uri
import android.provider.CalendarContract
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.galnozo.soullink.managers.ApiHandler
import com.galnozo.soullink.models.ApiResponse
import com.galnozo.soullink.models.datamodels.RemindersResponse
import com.galnozo.soullink.models.request.AddReminderRequest
import com.galnozo.soullink.models.request.ReminderDays
import com.galnozo.soullink.network.NetworkClient
import com.galnozo.soullink.utils.AppUtils
import com.galnozo.soullink.utils.ResponseState
import com.galnozo.soullink.utils.preferences.SoulPreferences
import javax.inject.Inject

class AddReminderViewModel @Inject constructor(
    private val networkClient: NetworkClient,
    var soulPreferences: SoulPreferences
) : ViewModel() {

    fun getProfileImage() = soulPreferences.getProfilePicture()
    val timePickerInterval = 15
    /**
     * Stays -1 until a calendar insert has run in this view model.
     */
    private var eventId:Long? = -1
    /**
     * The request runs once the returned LiveData becomes active, and it emits the single result
     * that ApiHandler.safeApiCall returns.
     */
    fun addMyReminder(time: String, days: ArrayList<String>): LiveData<ResponseState<ApiResponse<RemindersResponse>>> = liveData {
        val newPostRequest = AddReminderRequest(time, "$eventId", days)
        val response = ApiHandler.safeApiCall {
            networkClient.postMyReminders(newPostRequest)
        }
        emit(response)
    }


    fun getReminderDaysListing():ArrayList<ReminderDays>{
        val list = ArrayList<ReminderDays>()
        // Seven entries, Sunday first, all starting unselected.
        list.add(ReminderDays("sunday","Sun","SU",false))
        list.add(ReminderDays("monday","Mon","MO",false))
        list.add(ReminderDays("tuesday","Tue","TU",false))
        list.add(ReminderDays("wednesday","Wed","WE",false))
        list.add(ReminderDays("thursday","Thu","TH",false))
        list.add(ReminderDays("friday","Fri","FR",false))
        list.add(ReminderDays("saturday","Sat","SA",false))
        return list
    }

    fun createRepeatingEvent(context: Context, dayOfWeek:ArrayList<String>, hour: Int, minutes: Int) {
        if (soulPreferences.user.settingSyncGoogleCalender == true){
            // Comma-separated list of the selected days
            var value = ""
            // For example, ["MO","WE"] becomes "MO,WE".
            dayOfWeek.map {
                if (value.isEmpty()) value += it else value += ",$it"
            }
            val values = AppUtils.getReminderContentValues(hour, minutes, value)
            val uri: Uri? =  context.contentResolver?.insert(CalendarContract.Events.CONTENT_URI, values)
            // The last path segment of the inserted event's Uri is parsed as its id; a null Uri or
            // a non-numeric segment sets eventId to null.
            eventId = uri?.lastPathSegment?.toLongOrNull()
        }

    }
}
