/*
 * Opens Settings through the menu and checks that a toggled switch or a chosen video quality is
 * stored on the server, by reading the user profile back with the access token. openSettings
 * navigates and fails fast with check when the settings screen does not appear. profile issues a
 * fresh GET on each call, and setting pulls one boolean from it, so both can be polled with
 * runUntil while the app's request is in flight.
 */
package com.galnozo.soullink.ui.fragments.browsesetting

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.Checkable
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galnozo.soullink.R
import com.galnozo.soullink.start.AppStart
import com.galnozo.soullink.start.Backend
import com.galnozo.soullink.start.checkTappable
import com.galnozo.soullink.start.tap
import com.galnozo.soullink.ui.fragments.menu.MenuFragment
import com.galnozo.soullink.ui.fragments.myprofile.clickRow
import com.galnozo.soullink.ui.fragments.myprofile.openMenu
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    private fun AppStart.openSettings() {
        openMenu()
        clickRow((screen as MenuFragment).binding.recycleViewMenu, activity.getString(R.string.settings))
        check(runUntilAt(R.id.settingsFragment, 10)) { "no settings" }
    }

    private fun profile(token: String) = Backend.call("GET", "user/profile", token = token)["result"].asJsonObject

    /**
     * Yields null when the key is missing or JSON null, so a comparison with the expected boolean
     * stays false until the server holds a value.
     */
    private fun setting(token: String, key: String) = profile(token)[key]?.takeIf { !it.isJsonNull }?.asBoolean

    /**
     * J45: Menu -> Settings; the email notification switch, touched, and the video quality, chosen
     * in its dialog, are saved on the server.
     */
    @Test
    fun theEmailSwitchAndTheVideoQualityAreSavedOnTheServer() {
        val app = AppStart.launchSignedIn()
        val token = app.activity.soulPreferences.loginResponse.accessToken
        app.openSettings()
        val switch = app.view<View>(R.id.buttonSwitchEmailNotification)
        // The expected value is the inverse of the switch's state before the touch, so the test
        // passes whichever state the account starts in.
        val wanted = !(switch as Checkable).isChecked
        switch.touch()
        assertTrue(app.runUntil(20) { setting(token, "settingEmailNotify") == wanted })

        app.click(R.id.constraintLayoutVideoQuality)
        // The click shows the video quality dialog, which is taken as the latest shown dialog.
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("Video quality", dialog.findViewById<TextView>(R.id.textViewTitle)!!.text.toString())
        app.clickRow(dialog.findViewById<RecyclerView>(R.id.recyclerViewSelection)!!, app.activity.getString(R.string.higher_uses_more_storage))
        dialog.findViewById<View>(R.id.buttonOk)!!.tap()
        // The row labelled higher uses more storage is stored as higher on the server, and the
        // settings screen shows that row's text.
        assertTrue(app.runUntil(20) { profile(token)["settingVideoQuality"].asString == "higher" })
        assertEquals(app.activity.getString(R.string.higher_uses_more_storage), app.view<TextView>(R.id.textViewVideoQualityStandard).text.toString())
    }

    /** A finger's tap (down, then up): the settings switches answer touches, not clicks. */
    private fun View.touch() {
        checkTappable()
        // Both events share one down time, with the up event 50 milliseconds later at the view's
        // centre.
        val time = SystemClock.uptimeMillis()
        dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, width / 2f, height / 2f, 0))
        dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, width / 2f, height / 2f, 0))
        // Idling the main looper runs work queued by the gesture before the caller polls the
        // server.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** J46: Settings -> Push notifications; the Reminders switch is saved on the server. */
    @Test
    fun aPushSwitchIsSavedOnTheServer() {
        val app = AppStart.launchSignedIn()
        val token = app.activity.soulPreferences.loginResponse.accessToken
        app.openSettings()
        app.click(R.id.constraintLayoutNotificationSetting)
        check(app.runUntilAt(R.id.notificationSettingsFragment, 10)) { "no push settings" }
        val list = app.view<RecyclerView>(R.id.recycleViewNotificationSettings)
        val reminders = app.activity.getString(R.string.reminders)
        // The list fills asynchronously, so the row is searched again on every call.
        fun row() = (0 until list.childCount).map { list.getChildAt(it) }
            .firstOrNull { it.findViewById<TextView>(R.id.textViewNotificationSetting)?.text?.toString() == reminders }
        check(app.runUntil(20) { row() != null }) { "no reminders row" }
        val switch = row()!!.findViewById<View>(R.id.buttonSwitch) as Checkable
        // The expected value is the inverse of the switch's state before the tap, as with the
        // email switch.
        val wanted = !switch.isChecked
        (switch as View).tap()
        assertTrue(app.runUntil(20) { setting(token, "settingPushReminder") == wanted })
    }
}
