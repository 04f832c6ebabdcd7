package com.galnozo.soullink.ui.fragments.playerfiles

import com.galnozo.soullink.start.tap
import android.provider.Settings
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.galnozo.soullink.R
import com.galnozo.soullink.start.AppStart
import com.galnozo.soullink.start.Backend
import com.galnozo.soullink.ui.fragments.main.MainFragment
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class FilesPlayerTest {
    private var started: AppStart? = null

    /** Closes the app, which releases its player's media session (media3 keeps one per id in the process). */
    @After
    fun close() {
        started?.controller?.pause()?.stop()?.destroy()
    }

    /**
     * J23: playing the audio file of a journal entry opens the files player, which plays it; its
     * favourite button adds the file to the account's favourites.
     */
    @Test
    fun theFilesPlayerPlaysAJournalsAudioFileAndMarksItFavourite() {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "device-${System.nanoTime()}")
        val app = AppStart.launchSignedIn(subscribed = true).also { started = it }
        val token = app.activity.soulPreferences.loginResponse.accessToken
        val note = JsonObject().apply { addProperty("mediaId", 201); addProperty("description", "Slow breaths") }
        assertEquals(200, Backend.call("POST", "notes", note, token)["statusCode"].asInt)
        app.view<View>(R.id.nav_graph_my_profile).tap()
        assertTrue(app.runUntil(10) { tabDestination(app) == R.id.myProfileFragment })
        val menu = tabScreen(app).requireView().findViewById<RecyclerView>(R.id.recycleViewProfileMenu)!!
        assertTrue(app.runUntil(10) { menu.findViewHolderForAdapterPosition(4) != null })
        menu.findViewHolderForAdapterPosition(4)!!.itemView.tap()
        assertTrue(app.runUntil(10) { tabDestination(app) == R.id.myNotesFragment })
        val notes = tabScreen(app).requireView()
        assertTrue(app.runUntil(30) { notes.findViewById<View>(R.id.imageViewNotePlay)?.isShown == true })
        notes.findViewById<View>(R.id.imageViewNotePlay)!!.tap()
        assertTrue(app.runUntil(30) { tabDestination(app) == R.id.filesPlayerFragment })
        val player = tabScreen(app) as FilesPlayerFragment
        assertTrue(app.runUntil(30) { player.filesPlayerViewModel.player?.isPlaying == true })
        player.requireView().findViewById<View>(R.id.imageViewFavourite)!!.tap()
        assertTrue(app.runUntil(30) { Backend.call("GET", "media/201", token = token)["result"].asJsonObject["isLikedByMe"].asBoolean })
    }

    private fun tabHost(app: AppStart): NavHostFragment {
        val tabs = (app.screen as MainFragment).childFragmentManager.findFragmentById(R.id.fragmentContainerViewMain) as NavHostFragment
        return tabs.childFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments.filterIsInstance<NavHostFragment>().first()
    }

    private fun tabDestination(app: AppStart) = tabHost(app).navController.currentDestination?.id

    private fun tabScreen(app: AppStart): Fragment = tabHost(app).childFragmentManager.primaryNavigationFragment!!
}
