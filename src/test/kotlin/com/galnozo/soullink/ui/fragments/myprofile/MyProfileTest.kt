package com.galnozo.soullink.ui.fragments.myprofile

import com.galnozo.soullink.start.tap
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.galnozo.soullink.R
import com.galnozo.soullink.custom.views.swipereveallayout.SwipeRevealLayout
import com.galnozo.soullink.network.Relay
import com.galnozo.soullink.custom.views.selection.SoulSelectionView
import com.galnozo.soullink.start.AppStart
import com.galnozo.soullink.ui.fragments.createachievement.CreateAchievementFragment
import com.galnozo.soullink.custom.dialogs.editmeditationtitle.EditMeditationTitleDialog
import com.galnozo.soullink.start.Backend
import com.galnozo.soullink.start.descendants
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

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

    /** J40: "edit daily goal" saves the new goal on the server and the meter shows it. */
    @Test
    fun editingTheDailyGoalSavesItOnTheServer() {
        val app = AppStart.launchSignedIn()
        val token = app.activity.soulPreferences.loginResponse.accessToken
        val profile = app.openProfileTab()
        val goalText = { profile.binding.textViewTotalGoal.text.toString() }
        assertTrue(app.runUntil(20) { goalText().isNotEmpty() })

        profile.binding.editDailyGoal.tap()
        assertTrue(app.runUntil(10) { profile.childFragmentManager.fragments.any { it is EditMeditationTitleDialog } })
        val dialog = profile.childFragmentManager.fragments.first { it is EditMeditationTitleDialog } as EditMeditationTitleDialog
        dialog.requireView().findViewById<View>(R.id.editViewMeditationGoalTitle)!!.descendants()
            .filterIsInstance<EditText>().first().setText("25")
        dialog.requireView().findViewById<View>(R.id.buttonSaveChanges)!!.tap()

        assertTrue(app.runUntil(20) { Backend.call("GET", "stats/all", token = token)["result"].asJsonObject["goal"].asJsonObject["goal"].asInt == 25 })
        assertTrue(app.runUntil(10) { goalText() == app.activity.getString(R.string.minute_goal, 25) })
    }

    /**
     * J41: Create achievement (10 meditations a week, for 2 weeks) is stored on the server; back
     * on the profile its row, made from the server's answer to the creation, is swiped open and
     * deleted, and the server drops it. (A relay holds the profile's reload of the stats until
     * then, so the row is the one made from that answer.)
     */
    @Test
    fun aCustomAchievementIsCreatedAndDeletedOnTheServer() {
        val holding = AtomicBoolean(false)
        val release = CountDownLatch(1)
        Relay { path, body -> if (path == "stats/all" && holding.get()) release.await(60, TimeUnit.SECONDS); body }.use { relay ->
            try {
                relay.pointAppHere()
                createAndDeleteAnAchievement(holding)
            } finally {
                release.countDown()
            }
        }
    }

    private fun createAndDeleteAnAchievement(holding: AtomicBoolean) {
        val app = AppStart.launchSignedIn()
        val token = app.activity.soulPreferences.loginResponse.accessToken
        val profile = app.openProfileTab()
        profile.binding.buttonCreateAchievement.tap()
        assertTrue(app.runUntil(10) { app.tabScreen() is CreateAchievementFragment })

        val create = app.tabScreen() as CreateAchievementFragment
        val edit = { view: View -> view.descendants().filterIsInstance<EditText>().first() }
        edit(create.binding.editTextViewAchievementName).setText("Ten sittings")
        edit(create.binding.editTextViewShortDescription).setText("Ten meditations a week")
        val type = create.binding.viewQuantityOfMeditations
        assertTrue(app.runUntil(5) { type.findViewById<View>(R.id.layoutTop) != null })
        type.findViewById<View>(R.id.layoutTop)!!.tap()
        app.idle()
        edit(type.findViewById(R.id.editTextViewNumber)!!).setText("10")
        val weekMonth = type.findViewById<SoulSelectionView>(R.id.editTextViewWeekMonth)!!
        weekMonth.binding.editText.tap()
        app.clickRow(weekMonth.binding.recyclerViewSelection, "Week")
        edit(type.findViewById(R.id.editTextViewDuration)!!).setText("2")
        app.idle()
        holding.set(true)
        create.binding.buttonSaveAchievement.tap()

        val customs = { Backend.call("GET", "stats/all", token = token)["result"].asJsonObject["achievements"].asJsonObject["data"].asJsonArray[0].asJsonObject["customAchievements"].asJsonArray }
        assertTrue(app.runUntil(20) { customs().size() == 1 })
        assertEquals("Ten sittings", customs()[0].asJsonObject["title"].asString)
        assertTrue(app.runUntil(10) { app.tabScreen() is MyProfileFragment })

        val list = (app.tabScreen() as MyProfileFragment).binding.recycleViewAchievement
        val row = { (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { it.findViewById<TextView>(R.id.textViewCreatorTitle)?.text?.toString() == "Ten sittings" } }
        assertTrue(app.runUntil(10) { row() != null })
        row()!!.findViewById<SwipeRevealLayout>(R.id.swipeLayout)!!.open(false) // the user's swipe
        row()!!.findViewById<View>(R.id.textViewDelete)!!.tap()
        app.confirmDialog()
        assertTrue(app.runUntil(20) { customs().size() == 0 })
        assertTrue(app.runUntil(10) { row() == null })
    }
}
