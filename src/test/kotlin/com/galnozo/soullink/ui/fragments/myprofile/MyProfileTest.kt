/*
 * Checks the Profile tab against the server: its stats display, the guest view, editing the daily
 * goal, and creating then deleting a custom achievement. Setup calls go to Backend directly, and
 * expected values are read back from the server rather than hard-coded where the server decides
 * them. The achievement test routes the app through a Relay that can hold back the profile's stats
 * reload. This lets the test pin down which server answer built the list row. swipeOpen feeds raw
 * touch events to a SwipeRevealLayout and polls it until it reports open.
 */
package com.galnozo.soullink.ui.fragments.myprofile

import com.galnozo.soullink.start.tap
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.galnozo.soullink.R
import com.galnozo.soullink.network.Relay
import com.galnozo.soullink.custom.views.edittext.SoulFilledTextInputLayout
import com.galnozo.soullink.custom.views.selection.SoulSelectionView
import com.galnozo.soullink.custom.views.swipereveallayout.SwipeRevealLayout
import com.galnozo.soullink.start.checkTappable
import com.galnozo.soullink.start.AppStart
import com.galnozo.soullink.ui.fragments.createachievement.CreateAchievementFragment
import com.galnozo.soullink.custom.dialogs.editmeditationtitle.EditMeditationTitleDialog
import com.galnozo.soullink.start.Backend
import com.galnozo.soullink.start.descendants
import com.galnozo.soullink.custom.dialogs.ConfirmationAlertDialog
import org.robolectric.shadows.ShadowDialog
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
    /** J39: the Profile tab shows the user's name and email, the server's goal, sessions, minutes, streaks and achievements. */
    @Test
    fun profileTabShowsTheStatsTheServerHolds() {
        val account = Backend.account()
        val token = account.token
        // The two completed sessions and twelve meditation-time calls are made before launch, so
        // the profile's first load already reflects them.
        repeat(2) { Backend.call("PATCH", "stats/complete-session", JsonObject(), token) }
        repeat(12) { Backend.call("PATCH", "stats/meditation-time", JsonObject(), token) }
        // Stats and profile are read from the server first. The streaks, the goal and the
        // achievement counts the screen must show are taken from these answers.
        val stats = Backend.call("GET", "stats/all", token = token)["result"].asJsonObject
        val user = Backend.call("GET", "user/profile", token = token)["result"].asJsonObject
        val app = AppStart.launchSignedIn(account = account)

        val profile = app.openProfileTab()
        val text = { id: Int -> profile.requireView().findViewById<TextView>(id)!!.text.toString() }
        // This only waits for the session count and the goal to load; the assertions below check
        // the values.
        app.runUntil(20) { text(R.id.textViewCompleteSessionCount) == "2" && text(R.id.textViewTotalGoal).isNotEmpty() }

        assertEquals("Test User", text(R.id.textViewUserName))
        assertTrue(app.runUntil(10) { text(R.id.textViewHeaderTitle) == "Test User" })
        assertEquals(account.email, text(R.id.textViewUserEmail))
        assertEquals(user["currentStreak"].asInt.toString(), text(R.id.textViewCurrentStreaksCount))
        assertEquals(user["longestStreak"].asInt.toString(), text(R.id.textViewLongestStreakCount))
        assertEquals("2", text(R.id.textViewCompleteSessionCount))
        // The twelve meditation-time calls are expected to appear as 2 total minutes.
        assertEquals("2", text(R.id.textViewTotalMinutes))
        val goal = stats["goal"].asJsonObject["goal"].asInt
        assertEquals(app.activity.getString(R.string.minute_goal, goal), text(R.id.textViewTotalGoal))
        val achievements = stats["achievements"].asJsonObject
        // The count line is built as completed/total followed by " Complete", using the server's
        // two numbers.
        assertEquals("${achievements["completedCount"].asInt}/${achievements["totalCount"].asInt} Complete", text(R.id.textViewAchievementCount))
        assertTrue(app.runUntil(10) { profile.binding.recycleViewAchievement.childCount > 0 })
    }

    /** J39 for a guest: the Profile tab shows the Log in, and a menu row asks the guest to sign up. */
    @Test
    fun aGuestSeesTheLogInAndTheGuestDialog() {
        val app = AppStart.launchSignedIn(guest = true)
        val profile = app.openProfileTab()
        // The guest's Log in button must be present and tappable, not just part of the layout.
        profile.binding.buttonLoginGuest.checkTappable()
        app.clickRow(profile.binding.recycleViewGuestProfileMenu, app.activity.getString(R.string.account_settings))
        // The dialog counts only if it is a ConfirmationAlertDialog that is still showing and
        // whose message is the logged-out prompt. A stale or different dialog does not satisfy the
        // wait.
        assertTrue(app.runUntil(10) { (ShadowDialog.getLatestDialog() as? ConfirmationAlertDialog)?.takeIf { it.isShowing }?.binding?.textViewMessage?.text == app.activity.getString(R.string.for_logout_user_message) })
    }

    /** J40: "edit daily goal" refuses 5 minutes and an over-long number on the field, then saves 25 on the server and the meter shows it. */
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
        val field = dialog.requireView().findViewById<SoulFilledTextInputLayout>(R.id.editViewMeditationGoalTitle)!!
        val save = dialog.requireView().findViewById<View>(R.id.buttonSaveChanges)!!
        // 5 is refused with the goal-duration error. The next value checks that an over-long
        // number gets the same error on the field.
        field.binding.editText.setText("5")
        save.tap()
        assertEquals(app.activity.getString(R.string.goalDuration), field.binding.textInputLayout.error.toString())
        // A number of minutes too long for the app is refused on the field as well.
        field.binding.editText.setText("99999999999")
        save.tap()
        assertEquals(app.activity.getString(R.string.goalDuration), field.binding.textInputLayout.error.toString())
        field.binding.editText.setText("25")
        // A valid 25 is saved. The server's goal is polled first, then the meter text built from
        // the minute_goal string with 25.
        save.tap()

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
        // holding decides whether stats/all answers are held, and release frees them. The relay's
        // handler blocks a held answer on the latch for up to 60 seconds, then passes the body
        // through unchanged.
        val holding = AtomicBoolean(false)
        val release = CountDownLatch(1)
        Relay { path, body -> if (path == "stats/all" && holding.get()) release.await(60, TimeUnit.SECONDS); body }.use { relay ->
            try {
                relay.pointAppHere()
                createAndDeleteAnAchievement(holding)
            } finally {
                // Counting down in finally frees any held answer even if the test fails. The relay
                // can then finish before use closes it.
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
        assertEquals(app.activity.getString(R.string.average_minute_meditating),
            create.binding.viewAverageMinutesMeditating.binding.textViewTitle.text.toString())
        assertEquals(app.activity.getString(R.string.consistency_of_meditations),
            create.binding.viewConsistencyOfMeditations.binding.textViewTitle.text.toString())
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
        // Holding starts just before Save. The profile's reload of the stats triggered by the save
        // is then held back, and the row must come from the creation's answer.
        holding.set(true)
        create.binding.buttonSaveAchievement.tap()

        // The custom achievements are read from the first element of the achievements data array
        // in the server's stats.
        val customs = { Backend.call("GET", "stats/all", token = token)["result"].asJsonObject["achievements"].asJsonObject["data"].asJsonArray[0].asJsonObject["customAchievements"].asJsonArray }
        assertTrue(app.runUntil(20) { customs().size() == 1 })
        assertEquals("Ten sittings", customs()[0].asJsonObject["title"].asString)
        assertTrue(app.runUntil(10) { app.tabScreen() is MyProfileFragment })

        val list = (app.tabScreen() as MyProfileFragment).binding.recycleViewAchievement
        // Rows are matched by the creator title, so the lookup finds the new achievement whatever
        // its position in the list.
        val row = { (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { it.findViewById<TextView>(R.id.textViewCreatorTitle)?.text?.toString() == "Ten sittings" } }
        assertTrue(app.runUntil(10) { row() != null })
        row()!!.findViewById<SwipeRevealLayout>(R.id.swipeLayout)!!.swipeOpen(app)
        row()!!.findViewById<View>(R.id.textViewDelete)!!.tap()
        app.confirmDialog()
        // The deletion must reach the server, leaving no custom achievements. The row must then
        // leave the list.
        assertTrue(app.runUntil(20) { customs().size() == 0 })
        assertTrue(app.runUntil(10) { row() == null })
    }

    /** A finger drags the row from its right edge to the left, lifts, and the row settles open as it is drawn. */
    private fun SwipeRevealLayout.swipeOpen(app: AppStart) {
        checkTappable()
        // The drag starts 10 px inside the right edge. Each of the 10 moves shifts another
        // width/20 to the left, ending at width/2 − 10. For a 400 px row that is from 390 down to
        // 190, which is also where the finger lifts.
        val y = height / 2f
        val start = SystemClock.uptimeMillis()
        dispatchTouchEvent(MotionEvent.obtain(start, start, MotionEvent.ACTION_DOWN, width - 10f, y, 0))
        for (step in 1..10) dispatchTouchEvent(MotionEvent.obtain(start, start + step * 10L, MotionEvent.ACTION_MOVE, width - 10f - step * width / 20f, y, 0))
        dispatchTouchEvent(MotionEvent.obtain(start, start + 110, MotionEvent.ACTION_UP, width / 2f - 10, y, 0))
        // computeScroll is called on each poll to advance the settle animation until the layout
        // reports itself open.
        assertTrue(app.runUntil(5) { computeScroll(); isOpened })
    }
}
