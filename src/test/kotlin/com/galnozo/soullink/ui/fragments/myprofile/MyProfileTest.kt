package com.galnozo.soullink.ui.fragments.myprofile

import android.widget.TextView
import com.galnozo.soullink.R
import com.galnozo.soullink.start.AppStart
import com.galnozo.soullink.start.Backend
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MyProfileTest {
    /** J39: the Profile tab shows the user's name, the server's goal, sessions, minutes and achievements. */
    @Test
    fun profileTabShowsTheStatsTheServerHolds() {
        val app = AppStart.launchSignedIn()
        val token = app.activity.soulPreferences.loginResponse.accessToken
        repeat(2) { Backend.call("PATCH", "stats/complete-session", JsonObject(), token) }
        repeat(12) { Backend.call("PATCH", "stats/meditation-time", JsonObject(), token) }
        val stats = Backend.call("GET", "stats/all", token = token)["result"].asJsonObject

        val profile = app.openProfileTab()
        val text = { id: Int -> profile.requireView().findViewById<TextView>(id)!!.text.toString() }
        app.runUntil(20) { text(R.id.textViewCompleteSessionCount) == "2" && text(R.id.textViewTotalGoal).isNotEmpty() }

        assertEquals("Test User", text(R.id.textViewUserName))
        assertEquals("2", text(R.id.textViewCompleteSessionCount))
        assertEquals("2", text(R.id.textViewTotalMinutes))
        val goal = stats["goal"].asJsonObject["goal"].asInt
        assertEquals(app.activity.getString(R.string.minute_goal, goal), text(R.id.textViewTotalGoal))
        val achievements = stats["achievements"].asJsonObject
        assertEquals("${achievements["completedCount"].asInt}/${achievements["totalCount"].asInt} Complete", text(R.id.textViewAchievementCount))
    }
}
