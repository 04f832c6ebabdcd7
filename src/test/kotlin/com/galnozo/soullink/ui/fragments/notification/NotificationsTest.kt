package com.galnozo.soullink.ui.fragments.notification

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galnozo.soullink.R
import com.galnozo.soullink.start.AppStart
import com.galnozo.soullink.start.Backend
import com.galnozo.soullink.ui.fragments.menu.MenuFragment
import com.galnozo.soullink.ui.fragments.myprofile.clickRow
import com.galnozo.soullink.ui.fragments.myprofile.confirmDialog
import com.galnozo.soullink.ui.fragments.myprofile.openMenu
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NotificationsTest {
    /** J43: menu -> Notifications lists the server's notice; its detail marks it read; delete removes it. */
    @Test
    fun openingANotificationMarksItReadAndDeleteRemovesIt() {
        val app = AppStart.launchSignedIn()
        val token = app.activity.soulPreferences.loginResponse.accessToken
        val notices = { Backend.call("GET", "notifications", token = token)["result"].asJsonObject["data"].asJsonArray }
        val welcome = notices().single().asJsonObject
        assertEquals(false, welcome["isRead"].asBoolean)

        app.openMenu()
        app.clickRow((app.screen as MenuFragment).binding.recycleViewMenu, app.activity.getString(R.string.notifications))
        assertTrue(app.runUntilAt(R.id.notificationsFragment, 10))
        app.clickRow(app.view(R.id.recycleViewNotifications), welcome["title"].asString)

        assertTrue(app.runUntilAt(R.id.notificationDetailFragment, 10))
        assertEquals(welcome["message"].asString, app.view<TextView>(R.id.textViewMessage).text.toString())
        assertTrue(app.runUntil(20) { notices()[0].asJsonObject["isRead"].asBoolean })

        app.click(R.id.buttonDeleteNotification)
        app.confirmDialog()
        assertTrue(app.runUntil(20) { notices().size() == 0 })
        assertTrue(app.runUntilAt(R.id.notificationsFragment, 10))
        assertEquals(0, app.view<RecyclerView>(R.id.recycleViewNotifications).adapter!!.itemCount)
    }
}
