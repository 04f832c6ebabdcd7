package com.galnozo.soullink.ui.fragments.notes

import com.galnozo.soullink.start.tap
import android.net.ConnectivityManager
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.galnozo.soullink.R
import com.galnozo.soullink.custom.dialogs.ConfirmationAlertDialog
import com.galnozo.soullink.start.AppStart
import com.galnozo.soullink.start.Backend
import com.galnozo.soullink.start.descendants
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class NotesTest {
    /** J34: My journals (Profile menu) lists the account's note; deleting it removes it on the server. */
    @Test
    fun myJournalsListsANoteAndDeletesIt() {
        val app = AppStart.launchSignedIn(subscribed = true)
        addNote(app, "Quiet morning")
        val notes = openMyJournals(app).requireView()
        assertTrue(app.runUntil(30) { shows(notes, "Quiet morning") })
        notes.findViewById<View>(R.id.imageViewDelete)!!.tap()
        app.idle()
        val dialog = ShadowDialog.getLatestDialog() as ConfirmationAlertDialog
        dialog.binding.buttonOk.tap()
        assertTrue(app.runUntil(30) { myNotes(app).isEmpty() })
        assertTrue(app.runUntil(10) { notes.findViewById<RecyclerView>(R.id.recycleViewMyNotes)!!.adapter!!.itemCount == 0 })
    }

    /** J34: of 31 journals the first page lists 15; Load more, tapped twice, reaches the oldest on the third page, and the connectivity poll lists none twice. */
    @Test
    fun loadMoreReachesAJournalOnTheThirdPage() {
        val app = AppStart.launchSignedIn(subscribed = true)
        (1..31).forEach { addNote(app, "Entry $it") }
        val notes = openMyJournals(app).requireView()
        val list = notes.findViewById<RecyclerView>(R.id.recycleViewMyNotes)!!
        val loadMore = notes.findViewById<View>(R.id.buttonLoadMore)!!
        assertTrue(app.runUntil(30) { list.adapter!!.itemCount == 15 })
        loadMore.tap()
        assertTrue(app.runUntil(30) { list.adapter!!.itemCount == 30 })
        assertTrue(!shows(notes, "Entry 1"))
        loadMore.tap()
        assertTrue(app.runUntil(30) { shows(notes, "Entry 1") && list.adapter!!.itemCount == 31 })
        // As Android does, the network answers the app's default-network callback, which starts the
        // 5-second connectivity poll (J64); its passes while online must not load the page again.
        val connectivity = app.activity.getSystemService(ConnectivityManager::class.java)!!
        val network = connectivity.activeNetwork!!
        try {
            shadowOf(connectivity).networkCallbacks.forEach { it.onAvailable(network) }
            app.idle(11000)
            assertFalse(app.runUntil(5) { list.adapter!!.itemCount != 31 })
        } finally {
            // The poll stops itself on its next pass once the network is lost.
            shadowOf(connectivity).networkCallbacks.forEach { it.onLost(network) }
            app.idle(5000)
        }
    }

    /** J34: a user with no journals sees the empty text. */
    @Test
    fun myJournalsWithNoJournalsSaysSo() {
        val app = AppStart.launchSignedIn(subscribed = true)
        val notes = openMyJournals(app).requireView()
        assertTrue(app.runUntil(30) { shows(notes, "No journals found") })
    }

    /** J35: editing a journal entry and saving it sends the new text to the server; My journals (J34) shows it. */
    @Test
    fun editingAJournalEntrySavesItOnTheServer() {
        val app = AppStart.launchSignedIn(subscribed = true)
        addNote(app, "Quiet morning")
        val notes = openMyJournals(app).requireView()
        assertTrue(app.runUntil(30) { shows(notes, "Quiet morning") })
        notes.findViewById<View>(R.id.imageViewEdit)!!.tap()
        assertTrue(app.runUntil(10) { app.tabDestination == R.id.editNotesFragments })
        val edit = app.tabScreen()!!.requireView()
        assertTrue(app.runUntil(30) { edit.findViewById<EditText>(R.id.editTextNoteDescription)!!.text.toString() == "Quiet morning" })
        // The form shows once its reactions and tags have loaded (a shimmer covers it until then).
        assertTrue(app.runUntil(30) { edit.findViewById<View>(R.id.buttonSaveNote)!!.isShown })
        edit.findViewById<EditText>(R.id.editTextNoteDescription)!!.setText("Quiet morning, then rain")
        edit.findViewById<View>(R.id.buttonSaveNote)!!.tap()
        assertTrue(app.runUntil(30) { myNotes(app).firstOrNull()?.get("description")?.asString == "Quiet morning, then rain" })
        assertTrue(app.runUntil(10) { app.tabDestination == R.id.myNotesFragment })
        assertTrue(app.runUntil(10) { shows(notes, "Quiet morning, then rain") })
    }

    private fun token(app: AppStart) = app.activity.soulPreferences.loginResponse.accessToken

    private fun addNote(app: AppStart, text: String) {
        val body = JsonObject().apply { addProperty("meditationId", 501); addProperty("description", text) }
        assertEquals(200, Backend.call("POST", "notes", body, token(app))["statusCode"].asInt)
    }

    private fun myNotes(app: AppStart) =
        Backend.call("GET", "notes/my", token = token(app))["result"].asJsonObject["data"].asJsonArray.map { it.asJsonObject }

    private fun shows(root: View, text: String) =
        root.descendants().any { it is TextView && it.isShown && it.text.toString() == text }

    /** The Profile tab, then its menu's "My journals" row (the menu's fifth entry). */
    private fun openMyJournals(app: AppStart): Fragment {
        app.view<View>(R.id.nav_graph_my_profile).tap()
        assertTrue(app.runUntil(10) { app.tabs()?.navController?.currentDestination?.id == R.id.myProfileContainerFragment })
        assertTrue(app.runUntil(10) { app.tabDestination == R.id.myProfileFragment })
        val menu = app.tabScreen()!!.requireView().findViewById<RecyclerView>(R.id.recycleViewProfileMenu)!!
        assertTrue(app.runUntil(10) { menu.findViewHolderForAdapterPosition(4) != null })
        menu.findViewHolderForAdapterPosition(4)!!.itemView.tap()
        assertTrue(app.runUntil(10) { app.tabDestination == R.id.myNotesFragment })
        return app.tabScreen()!!
    }
}
