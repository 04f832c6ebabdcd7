package com.galnozo.soullink.ui.fragments.playermeditation

import com.galnozo.soullink.start.tap
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.os.SystemClock
import android.provider.Settings
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import com.galnozo.soullink.R
import com.galnozo.soullink.custom.dialogs.ConfirmationAlertDialog
import com.galnozo.soullink.custom.dialogs.meditationsummery.MeditationSummaryDialog
import com.galnozo.soullink.models.datamodels.DeepLinkTypes
import com.galnozo.soullink.start.AppStart
import com.galnozo.soullink.start.Backend
import com.galnozo.soullink.start.checkTappable
import com.galnozo.soullink.ui.fragments.home.HomeFragment
import com.galnozo.soullink.ui.fragments.notes.EditNotesFragment
import com.galnozo.soullink.ui.fragments.main.MainFragment
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class MeditationPlayerTest {
    /** The device's own id, which the app sends as its deviceId (Robolectric has none by default). */
    @Before
    fun deviceId() {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "device-$DEVICE")
    }

    private var started: AppStart? = null

    /** Closes the app, which releases its player's media session (media3 keeps one per id in the process). */
    @After
    fun close() {
        started?.controller?.pause()?.stop()?.destroy()
    }

    private fun launch() = AppStart.launchSignedIn(subscribed = true).also { started = it }

    /**
     * J22: the Home daily meditation opens the player, which starts a session on the server (a
     * second device is then refused); the controller's button pauses and resumes it, and Share
     * shares its link. With loop on, My journals collapses it to the mini player over the journal
     * editor, whose tab still takes touches, and the mini player opens it again, playing on. With
     * loop off again, when the file ends the player reports the completed session, and the
     * meditation time stops counting while the summary is open.
     */
    @Test
    fun theDailyMeditationPlaysInASessionAndCountsAsCompleted() {
        val app = launch()
        val player = startDailyMeditation(app)
        val exoPlayer = { player.meditationPlayerViewModel.player }
        assertTrue(app.runUntil(30) { exoPlayer()?.isPlaying == true })
        app.tapControl(player, R.id.exo_play_pause)
        assertFalse(exoPlayer()!!.playWhenReady)
        player.requireView().findViewById<View>(R.id.constraintLayoutShare)!!.tap()
        val link = app.sharedLink()
        assertEquals(DeepLinkTypes.MEDITATION, link.getDeepLinkType())
        assertEquals(player.meditationPlayerViewModel.getMeditationId(), link.responseMeditationId)
        app.tapControl(player, R.id.exo_play_pause)
        assertTrue(exoPlayer()!!.playWhenReady)
        // Loop on: the 4-second file must not end while the player is collapsed.
        app.tapControl(player, R.id.imageViewLoop)
        player.requireView().findViewById<View>(R.id.constraintLayoutMyNotes)!!.tap()
        assertTrue(app.runDrawing { !player.currentStateOpened() })
        val miniPlayer = player.requireView().findViewById<View>(R.id.detail_front_closed)!!
        assertEquals(player.binding.textviewMeditationTitle.text, miniPlayer.findViewById<TextView>(R.id.textViewTitle)!!.text)
        assertTrue(app.runUntil(10) { app.tabScreen() is EditNotesFragment })
        // The tab's content around the mini player still takes a user's touches.
        app.skipTutorials()
        app.tabScreen()!!.requireView().findViewById<View>(R.id.imageViewBack)!!.touch()
        assertTrue(app.runUntil(10) { app.tabScreen() is HomeFragment })
        miniPlayer.tap()
        assertTrue(app.runDrawing { player.currentStateOpened() && player.binding.motionLayout.currentState == R.id.start })
        assertTrue(app.runUntil(30) { exoPlayer()?.isPlaying == true })
        app.tapControl(player, R.id.imageViewLoop)
        assertTrue(app.runUntil(30) { player.meditationPlayerViewModel.meditationSessionId > 0 })
        val other = JsonObject().apply { addProperty("deviceId", "other-device"); addProperty("meditationId", player.meditationPlayerViewModel.getMeditationId()) }
        assertEquals(409, Backend.call("POST", "meditation-session", other, token(app))["statusCode"].asInt)
        assertTrue(app.runUntil(30) { stats(app)["totalCompletedSessions"].asInt == 1 })
        assertTrue(app.runUntil(30) { summary(app)?.isResumed == true })
        val time = stats(app)["totalMeditationTime"].asDouble
        assertFalse(app.runUntil(10) { stats(app)["totalMeditationTime"].asDouble != time })
        assertTrue(summary(app)!!.isResumed)
    }

    /** J24: at the end the summary dialog shows; its favourite row adds the meditation to the favourites; it shows again if Android recreates the app. */
    @Test
    fun theSummaryDialogAddsTheMeditationToTheFavourites() {
        val app = launch()
        val player = startDailyMeditation(app)
        val id = player.meditationPlayerViewModel.getMeditationId().toInt()
        assertTrue(app.runUntil(30) { summary(app)?.isResumed == true })
        val options = summary(app)!!.binding.recycleViewOptions
        assertTrue(app.runUntil(10) { options.findViewHolderForAdapterPosition(0) != null })
        options.findViewHolderForAdapterPosition(0)!!.itemView.tap()
        assertTrue(app.runUntil(30) { favouriteMeditations(app).contains(id) })
        // Android recreating the app with the summary open: the player shows its summary again.
        assertTrue(summary(app)!!.isResumed)
        app.controller.recreate()
        assertTrue(app.runUntil(20) { summary(app)?.isResumed == true && summary(app)!!.meditation?.id == id })
    }

    /**
     * J60: while the session runs MainFragment calls in every 10 s; once another device takes the
     * session over, the call fails and the player says so and holds playback.
     */
    @Test
    fun theHeartbeatFindsTheSessionTakenOverByAnotherDevice() {
        val app = launch()
        val player = startDailyMeditation(app)
        assertTrue(app.runUntil(30) { player.meditationPlayerViewModel.meditationSessionId > 0 })
        Backend.call("DELETE", "meditation-session/old-sessions/other-device", token = token(app))
        val title = app.activity.getString(R.string.meditation_started_on_another_device)
        assertTrue(app.runUntil(60) { (ShadowDialog.getLatestDialog() as? ConfirmationAlertDialog)?.binding?.textViewTitle?.text == title })
        assertFalse(player.meditationPlayerViewModel.player!!.playWhenReady)
    }

    /** Runs the app drawing its window each time, as the screen does: the player's motion layout moves only while drawn. */
    private fun AppStart.runDrawing(done: () -> Boolean): Boolean {
        val window = activity.window.decorView
        val canvas = Canvas(Bitmap.createBitmap(window.width, window.height, Bitmap.Config.ARGB_8888))
        return runUntil(10) { window.draw(canvas); done() }
    }

    /** A user's touch at the middle of the view, given to the window: whatever lies on top there takes it. */
    private fun View.touch() {
        checkTappable()
        val at = IntArray(2).also { getLocationInWindow(it) }
        val x = at[0] + width / 2f
        val y = at[1] + height / 2f
        val time = SystemClock.uptimeMillis()
        rootView.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        rootView.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0))
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun token(app: AppStart) = app.activity.soulPreferences.loginResponse.accessToken

    private fun stats(app: AppStart) = Backend.call("GET", "stats/by-date/today", token = token(app))["result"].asJsonObject

    private fun favouriteMeditations(app: AppStart) =
        Backend.call("GET", "meditation/my-favourites", token = token(app))["result"].asJsonObject["data"].asJsonArray.map { it.asJsonObject["id"].asInt }

    private fun summary(app: AppStart) = app.screen.parentFragmentManager.findFragmentByTag("Summary") as? MeditationSummaryDialog

    /**
     * Taps one of the player's controls, as a user first taps the video when they are hidden, and
     * taps it again when that tap hid a controller left up without its top controls.
     */
    private fun AppStart.tapControl(player: MeditationPlayerFragment, id: Int) {
        val button = player.requireView().findViewById<View>(id)!!
        val video = player.requireView().findViewById<View>(R.id.playerView)!!
        repeat(2) { if (!button.isShown) { video.tap(); runUntil(2) { button.isShown } } }
        button.tap()
    }

    /** Taps the daily meditation card of the Home tab; the player opens in MainFragment's nowPlaying. */
    private fun startDailyMeditation(app: AppStart): MeditationPlayerFragment {
        val tabs = (app.screen as MainFragment).childFragmentManager.findFragmentById(R.id.fragmentContainerViewMain) as NavHostFragment
        val homeHost = tabs.childFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments.filterIsInstance<NavHostFragment>().first()
        assertTrue(app.runUntil(10) { homeHost.navController.currentDestination?.id == R.id.homeFragment })
        homeHost.childFragmentManager.primaryNavigationFragment!!.requireView().findViewById<View>(R.id.constraintLayoutDailyMeditation)!!.tap()
        assertTrue(app.runUntil(30) { app.screen.parentFragmentManager.findFragmentById(R.id.nowPlaying) is MeditationPlayerFragment })
        return app.screen.parentFragmentManager.findFragmentById(R.id.nowPlaying) as MeditationPlayerFragment
    }

    companion object {
        private val DEVICE = System.nanoTime()
    }
}
