/*
 * Plays a journal entry's audio file in the files player and checks that the player's favourite
 * button marks the file liked on the server. The test gives the device a fresh id and creates a
 * note tied to media 201 through the backend. It then opens the Profile tab, the fifth menu row
 * (My journals) and the note's play button. Finally it waits for the player fragment's view model
 * player to run.
 */
package com.galnozo.soullink.ui.fragments.playerfiles

import com.galnozo.soullink.start.tap
import android.provider.Settings
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galnozo.soullink.R
import com.galnozo.soullink.start.AppStart
import com.galnozo.soullink.start.Backend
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
    /**
     * Set as soon as the app launches; it stays null if launching fails, and close then does
     * nothing.
     */
    private var started: AppStart? = null

    /** Closes the app, which releases its player's media session (media3 keeps one per id in the process). */
    @After
    fun close() {
        // Pauses, stops and destroys the activity in that order, so the next test can create its
        // own session.
        started?.controller?.pause()?.stop()?.destroy()
    }

    /**
     * J23: playing the audio file of a journal entry opens the files player, which plays it; its
     * favourite button adds the file to the account's favourites.
     */
    @Test
    fun theFilesPlayerPlaysAJournalsAudioFileAndMarksItFavourite() {
        // Gives each run a distinct ANDROID_ID, since Robolectric has none by default.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "device-${System.nanoTime()}")
        val app = AppStart.launchSignedIn(subscribed = true).also { started = it }
        val token = app.activity.soulPreferences.loginResponse.accessToken
        val note = JsonObject().apply { addProperty("mediaId", 201); addProperty("description", "Slow breaths") }
        // A note tied to media 201 gives My journals a row with a play button; status 200 confirms
        // the note was created.
        assertEquals(200, Backend.call("POST", "notes", note, token)["statusCode"].asInt)
        app.view<View>(R.id.nav_graph_my_profile).tap()
        assertTrue(app.runUntil(10) { app.tabDestination == R.id.myProfileFragment })
        val menu = app.tabScreen()!!.requireView().findViewById<RecyclerView>(R.id.recycleViewProfileMenu)!!
        // Adapter position 4 is the menu's fifth row, My journals; it waits until that row has
        // been laid out.
        assertTrue(app.runUntil(10) { menu.findViewHolderForAdapterPosition(4) != null })
        menu.findViewHolderForAdapterPosition(4)!!.itemView.tap()
        assertTrue(app.runUntil(10) { app.tabDestination == R.id.myNotesFragment })
        val notes = app.tabScreen()!!.requireView()
        assertTrue(app.runUntil(30) { notes.findViewById<View>(R.id.imageViewNotePlay)?.isShown == true })
        notes.findViewById<View>(R.id.imageViewNotePlay)!!.tap()
        assertTrue(app.runUntil(30) { app.tabDestination == R.id.filesPlayerFragment })
        val player = app.tabScreen() as FilesPlayerFragment
        // isPlaying turns true only once playback actually runs, not merely when it is requested.
        assertTrue(app.runUntil(30) { player.filesPlayerViewModel.player?.isPlaying == true })
        player.requireView().findViewById<View>(R.id.imageViewFavourite)!!.tap()
        assertTrue(app.runUntil(30) { Backend.call("GET", "media/201", token = token)["result"].asJsonObject["isLikedByMe"].asBoolean })
    }
}
