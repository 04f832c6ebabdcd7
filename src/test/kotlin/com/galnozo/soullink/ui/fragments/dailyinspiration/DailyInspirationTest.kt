/*
 * Checks, in a Robolectric-run app signed in against the test backend, that the Daily inspiration
 * screen opened from the profile menu shows the server's first page of quotes, with the server's
 * first quote in the top row. The test reads the quotes from the backend with the signed-in token
 * before opening any screen, so its expectations follow whatever the server returns.
 */
package com.galnozo.soullink.ui.fragments.dailyinspiration

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galnozo.soullink.R
import com.galnozo.soullink.start.AppStart
import com.galnozo.soullink.start.Backend
import com.galnozo.soullink.start.descendants
import com.galnozo.soullink.ui.fragments.myprofile.clickRow
import com.galnozo.soullink.ui.fragments.myprofile.openProfileTab
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DailyInspirationTest {
    /** J42: Profile -> Daily inspiration lists the server's past quotes, today's first. */
    @Test
    fun dailyInspirationListsTheServersQuotes() {
        val app = AppStart.launchSignedIn()
        val token = app.activity.soulPreferences.loginResponse.accessToken
        val quotes = Backend.call("GET", "daily-inspiration", token = token)["result"].asJsonObject
        val profile = app.openProfileTab()
        app.clickRow(profile.binding.recycleViewProfileMenu, app.activity.getString(R.string.daily_inspiration))
        assertTrue(app.runUntil(10) { app.tabScreen() is DailyInspirationFragment })

        val list = app.tabScreen()!!.requireView().findViewById<RecyclerView>(R.id.recycleViewDailyInspiration)!!
        // Only one page is expected to load: with totalCount 3 and limit 10 the test waits for 3
        // rows, and with 25 and 10 it waits for 10.
        val firstPage = minOf(quotes["totalCount"].asInt, quotes["limit"].asInt)
        assertTrue(app.runUntil(20) { list.adapter?.itemCount == firstPage })
        val today = quotes["data"].asJsonArray[0].asJsonObject["text"].asString
        assertTrue(app.runUntil(10) { list.getChildAt(0)?.descendants()?.any { it is TextView && it.text.toString() == today } == true })
    }
}
