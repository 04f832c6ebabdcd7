package com.galnozo.soullink.ui.fragments.browsesetting

import com.galnozo.soullink.start.tap
import android.view.View
import android.widget.Checkable
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galnozo.soullink.R
import com.galnozo.soullink.start.AppStart
import com.galnozo.soullink.start.Backend
import com.galnozo.soullink.ui.fragments.menu.MenuFragment
import com.galnozo.soullink.ui.fragments.myprofile.clickRow
import com.galnozo.soullink.ui.fragments.myprofile.openMenu
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    private fun AppStart.openSettings() {
        openMenu()
        clickRow((screen as MenuFragment).binding.recycleViewMenu, activity.getString(R.string.settings))
        check(runUntilAt(R.id.settingsFragment, 10)) { "no settings" }
    }

    private fun setting(token: String, key: String) =
        Backend.call("GET", "user/profile", token = token)["result"].asJsonObject[key]?.takeIf { !it.isJsonNull }?.asBoolean

    /** J45: Menu -> Settings; the email notification switch is saved on the server. */
    @Test
    fun theEmailSwitchIsSavedOnTheServer() {
        val app = AppStart.launchSignedIn()
        val token = app.activity.soulPreferences.loginResponse.accessToken
        app.openSettings()
        val switch = app.view<View>(R.id.buttonSwitchEmailNotification) as Checkable
        val wanted = !switch.isChecked
        switch.toggle()
        assertTrue(app.runUntil(20) { setting(token, "settingEmailNotify") == wanted })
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
        fun row() = (0 until list.childCount).map { list.getChildAt(it) }
            .firstOrNull { it.findViewById<TextView>(R.id.textViewNotificationSetting)?.text?.toString() == reminders }
        check(app.runUntil(20) { row() != null }) { "no reminders row" }
        val switch = row()!!.findViewById<View>(R.id.buttonSwitch) as Checkable
        val wanted = !switch.isChecked
        (switch as View).tap()
        assertTrue(app.runUntil(20) { setting(token, "settingPushReminder") == wanted })
    }
}
