/*
 * Drives the notifications screen of a signed-in, subscribed app through its UI and checks each
 * step against the server's own notification list, read with the same access token. The test
 * reaches the list through the shared side-menu helpers and opens the Welcome notice. It then
 * deletes that notice and clears the rest, confirming each dialog. After every action it waits
 * until both the server and the list's adapter agree.
 */
package com.galnozo.soullink.ui.fragments.notification

import android.view.View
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
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NotificationsTest {
    /**
     * J43: menu -> Notifications lists the server's notices; a notice's detail marks it read,
     * delete removes it, and Clear all removes the rest.
     */
    @Test
    fun openingANotificationMarksItReadDeleteAndClearAllRemoveThem() {
        val app = AppStart.launchSignedIn(subscribed = true)
        val token = app.activity.soulPreferences.loginResponse.accessToken
        // Fetches again on every call, so the waits below see the server's current state rather
        // than a stale copy.
        val notices = { Backend.call("GET", "notifications", token = token)["result"].asJsonObject["data"].asJsonArray }
        // Returns null once the notice with that id is gone, which the wait after deleting relies
        // on.
        val notice = { id: Int -> notices().map { it.asJsonObject }.firstOrNull { it["id"].asInt == id } }
        val welcome = notices().map { it.asJsonObject }.single { it["title"].asString == "Welcome" }
        // The account starts with two notices, one of them an unread Welcome; single fails unless
        // exactly one has that title.
        assertEquals(2, notices().size())
        assertEquals(false, welcome["isRead"].asBoolean)

        app.openMenu()
        app.clickRow((app.screen as MenuFragment).binding.recycleViewMenu, app.activity.getString(R.string.notifications))
        assertTrue(app.runUntilAt(R.id.notificationsFragment, 10))
        app.clickRow(app.view(R.id.recycleViewNotifications), welcome["title"].asString)

        assertTrue(app.runUntilAt(R.id.notificationDetailFragment, 10))
        assertEquals(welcome["message"].asString, app.view<TextView>(R.id.textViewMessage).text.toString())
        // Marking as read happens on the server after the detail opens, so this polls rather than
        // checks once.
        assertTrue(app.runUntil(20) { notice(welcome["id"].asInt)!!["isRead"].asBoolean })

        app.click(R.id.buttonDeleteNotification)
        app.confirmDialog()
        // Deleting takes the server from two notices to one, and that one is not Welcome.
        assertTrue(app.runUntil(20) { notices().size() == 1 && notice(welcome["id"].asInt) == null })
        assertTrue(app.runUntilAt(R.id.notificationsFragment, 10))
        val list = app.view<RecyclerView>(R.id.recycleViewNotifications)
        assertTrue(app.runUntil(10) { list.adapter!!.itemCount == 1 })

        app.click(R.id.textViewClearAll)
        app.confirmDialog()
        assertTrue(app.runUntil(20) { notices().size() == 0 })
        assertTrue(app.runUntil(10) { list.adapter!!.itemCount == 0 })
        // With nothing left, the Clear all text hides and the empty text shows in its place.
        assertFalse(app.view<View>(R.id.textViewClearAll).isShown)
        assertTrue(app.view<View>(R.id.textViewEmpty).isShown)
    }
}
