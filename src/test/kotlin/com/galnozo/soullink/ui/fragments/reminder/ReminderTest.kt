package com.galnozo.soullink.ui.fragments.reminder

import com.galnozo.soullink.start.tap
import android.Manifest
import android.view.View
import android.widget.TextView
import com.galnozo.soullink.R
import com.galnozo.soullink.start.AppStart
import com.galnozo.soullink.start.Backend
import com.galnozo.soullink.ui.fragments.myprofile.clickRow
import com.galnozo.soullink.ui.fragments.myprofile.confirmDialog
import com.galnozo.soullink.ui.fragments.myprofile.openProfileTab
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter

@RunWith(RobolectricTestRunner::class)
class ReminderTest {
    private fun reminders(token: String) = Backend.call("GET", "reminders", token = token)["result"].asJsonArray

    /** Profile -> Meditation reminder, the way a user opens the reminder list. */
    private fun AppStart.openReminders(): MeditationReminderFragment {
        val profile = openProfileTab()
        clickRow(profile.binding.recycleViewProfileMenu, activity.getString(R.string.meditation_reminder))
        check(runUntil(10) { tabScreen() is MeditationReminderFragment }) { "no reminder list" }
        return tabScreen() as MeditationReminderFragment
    }

    /**
     * J36: the list shows the server's reminders with their days; delete removes one from the
     * server and the list.
     */
    @Test
    fun reminderListShowsTheServersRemindersAndDeletesOne() {
        val app = AppStart.launchSignedIn()
        val token = app.activity.soulPreferences.loginResponse.accessToken
        Backend.call("POST", "reminders", JsonObject().apply {
            addProperty("time", "14:30"); add("daysOfWeek", JsonArray().apply { add("monday"); add("wednesday") })
        }, token)

        val list = app.openReminders().binding.recyclerViewReminders
        assertTrue(app.runUntil(20) { list.adapter?.itemCount == 1 && list.childCount == 1 })
        val days = list.getChildAt(0).findViewById<TextView>(R.id.textViewDays)!!
        assertEquals("Mon, Wed", days.text.toString())
        assertEquals("Monday, Wednesday", days.contentDescription)
        list.getChildAt(0).findViewById<View>(R.id.imageViewDelete)!!.tap()
        app.confirmDialog()

        assertTrue(app.runUntil(20) { reminders(token).size() == 0 })
        assertTrue(app.runUntil(10) { list.adapter?.itemCount == 0 })
    }

    /** J37: Add reminder with two days and 9:30 stores the reminder in UTC on the server, then returns to the list. */
    @Test
    fun addingAReminderStoresItOnTheServerInUtc() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)
        val app = AppStart.launchSignedIn()
        val token = app.activity.soulPreferences.loginResponse.accessToken
        val reminderList = app.openReminders()
        reminderList.binding.buttonAddReminder.tap()
        assertTrue(app.runUntil(10) { app.tabScreen() is AddReminderFragment })

        val add = app.tabScreen() as AddReminderFragment
        val days = add.binding.recyclerViewDays
        app.clickRow(days, "Mon")
        app.clickRow(days, "Wed")
        add.binding.timePicker.let { it.hour = 9; it.minute = 2 }
        add.binding.buttonAddReminder.tap()

        assertTrue(app.runUntil(20) { reminders(token).size() == 1 })
        val reminder = reminders(token)[0].asJsonObject
        val utc = LocalDate.now().atTime(LocalTime.of(9, 30)).atZone(ZoneId.systemDefault()).withZoneSameInstant(ZoneOffset.UTC)
        assertEquals(utc.format(DateTimeFormatter.ofPattern("HH:mm")), reminder["time"].asString)
        assertEquals(listOf("monday", "wednesday"), reminder["daysOfWeek"].asJsonArray.map { it.asString })
        assertTrue(app.runUntil(10) { app.tabScreen() is MeditationReminderFragment })
        assertTrue(app.runUntil(10) { reminderList.binding.recyclerViewReminders.adapter?.itemCount == 1 })
    }
}
