/*
 * Robolectric tests that drive the reminder screens of the signed-in app against the test backend,
 * then check the result in the UI, the server's reminder list or the calendar provider. Each test
 * seeds settings or reminders through Backend.call with the account's access token, launches the
 * app and polls with runUntil until the expected state appears. openReminders reaches the list
 * through the Profile tab, and turn sets the time picker's wheels by tapping them as a finger
 * would. Calendar permissions are granted before launch in the tests that reach the calendar.
 */
package com.galnozo.soullink.ui.fragments.reminder

import com.galnozo.soullink.start.tap
import android.Manifest
import android.content.res.Resources
import android.os.SystemClock
import android.provider.CalendarContract
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import android.widget.NumberPicker
import com.galnozo.soullink.R
import com.galnozo.soullink.start.AppStart
import com.galnozo.soullink.start.Backend
import com.galnozo.soullink.start.checkTappable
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
import kotlin.math.abs

@RunWith(RobolectricTestRunner::class)
class ReminderTest {
    /**
     * Each call is a fresh request, so it can be polled inside runUntil to watch the server's list
     * change.
     */
    private fun reminders(token: String) = Backend.call("GET", "reminders", token = token)["result"].asJsonArray

    /** Profile -> Meditation reminder, the way a user opens the reminder list. */
    private fun AppStart.openReminders(): MeditationReminderFragment {
        val profile = openProfileTab()
        clickRow(profile.binding.recycleViewProfileMenu, activity.getString(R.string.meditation_reminder))
        // Fails the test with "no reminder list" if the fragment does not appear in time.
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
        // childCount must reach 1 as well as the adapter, so the row is laid out and getChildAt(0)
        // returns it.
        assertTrue(app.runUntil(20) { list.adapter?.itemCount == 1 && list.childCount == 1 })
        val days = list.getChildAt(0).findViewById<TextView>(R.id.textViewDays)!!
        assertEquals("Mon, Wed", days.text.toString())
        // The days show abbreviated, while screen readers get the full names.
        assertEquals("Monday, Wednesday", days.contentDescription)
        list.getChildAt(0).findViewById<View>(R.id.imageViewDelete)!!.tap()
        app.confirmDialog()

        // The server is checked first, then the list must follow it down to zero rows.
        assertTrue(app.runUntil(20) { reminders(token).size() == 0 })
        assertTrue(app.runUntil(10) { list.adapter?.itemCount == 0 })
    }

    /** J37: Add reminder with two days and 7:45 AM turned on the wheels stores the reminder in UTC on the server, then returns to the list. */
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
        val picker = add.binding.timePicker
        // Finds the TimePicker's inner NumberPicker by its framework id name in the "android"
        // package; !! fails the test if there is no such wheel.
        val wheel = { name: String -> picker.findViewById<NumberPicker>(Resources.getSystem().getIdentifier(name, "id", "android"))!! }
        // floorMod keeps the count in 0..11, so the hour wheel only turns forward and wraps; from
        // 10 it takes 9 steps, since 10 + 9 = 19 and 19 mod 12 = 7.
        wheel("hour").turn(app, Math.floorMod(7 - wheel("hour").value, 12))
        // The step count may be negative, which turns the wheel backward; index 3 is the one the
        // assertion below reads as "45".
        wheel("minute").turn(app, 3 - wheel("minute").value)
        // picker.hour counts 0..23, so 12 or more means PM, and one step back on the AM/PM wheel
        // gives AM.
        if (picker.hour >= 12) wheel("amPm").turn(app, -1)
        assertEquals("7:45", "${picker.hour}:${wheel("minute").displayedValues[wheel("minute").value]}")
        add.binding.buttonAddReminder.tap()

        assertTrue(app.runUntil(20) { reminders(token).size() == 1 })
        val reminder = reminders(token)[0].asJsonObject
        // 7:45 today in the device's zone, converted to UTC; for a zone of UTC+2 this gives
        // "05:45". Today's date keeps the offset right under daylight saving.
        val utc = LocalDate.now().atTime(LocalTime.of(7, 45)).atZone(ZoneId.systemDefault()).withZoneSameInstant(ZoneOffset.UTC)
        assertEquals(utc.format(DateTimeFormatter.ofPattern("HH:mm")), reminder["time"].asString)
        assertEquals(listOf("monday", "wednesday"), reminder["daysOfWeek"].asJsonArray.map { it.asString })
        assertTrue(app.runUntil(10) { app.tabScreen() is MeditationReminderFragment })
        // reminderList is the fragment captured before Add was tapped, so this checks the list the
        // app returned to.
        assertTrue(app.runUntil(10) { reminderList.binding.recyclerViewReminders.adapter?.itemCount == 1 })
    }

    /** A finger taps the wheel below (or above) its middle row once a step, and the wheel turns as it is drawn. */
    private fun NumberPicker.turn(app: AppStart, steps: Int) = repeat(abs(steps)) {
        checkTappable()
        // A tap at 5/6 of the height, below the middle row, turns forward; a tap at 1/6 turns
        // back.
        val y = if (steps > 0) height * 5f / 6 else height / 6f
        val down = SystemClock.uptimeMillis()
        dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, width / 2f, y, 0))
        // The up event comes 10 ms after the down at the same point, so the pair reads as a short
        // tap.
        dispatchTouchEvent(MotionEvent.obtain(down, down + 10, MotionEvent.ACTION_UP, width / 2f, y, 0))
        // Calling computeScroll after each 50 ms idle moves the wheel's scroller along, so each
        // step settles before the next tap.
        repeat(20) { app.idle(50); computeScroll() }
    }

    /**
     * J38: with calendar sync on, Home writes the server's unsynced reminder into the calendar as
     * a weekly event on its days and marks it synced on the server with that event.
     */
    @Test
    fun homeWritesUnsyncedRemindersToTheCalendarAndMarksThemSynced() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)
        val account = Backend.account()
        // Calendar sync is switched on at the server before launch.
        Backend.call("PATCH", "user/update-settings", JsonObject().apply { addProperty("settingSyncGoogleCalender", true) }, account.token)
        Backend.call("POST", "reminders", JsonObject().apply {
            addProperty("time", "14:30"); add("daysOfWeek", JsonArray().apply { add("monday"); add("friday") })
        }, account.token)
        val app = AppStart.launchSignedIn(account = account)

        // Polls until the first reminder's isSyncronized flag turns true.
        assertTrue(app.runUntil(30) { reminders(account.token)[0].asJsonObject["isSyncronized"].asBoolean })
        // Robolectric's shadow content resolver records inserts; only those into calendar events
        // count.
        val events = shadowOf(app.activity.contentResolver).insertStatements.filter { it.uri == CalendarContract.Events.CONTENT_URI }
        assertEquals(1, events.size)
        // The weekly rule lists monday and friday as MO and FR.
        assertEquals("FREQ=WEEKLY;BYDAY=MO,FR", events[0].contentValues.getAsString(CalendarContract.Events.RRULE))
        assertTrue(reminders(account.token)[0].asJsonObject["eventId"].asString.matches(Regex("\\d+")))
    }
}
