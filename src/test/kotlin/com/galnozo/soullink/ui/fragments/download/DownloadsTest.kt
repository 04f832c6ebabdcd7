package com.galnozo.soullink.ui.fragments.download

import com.galnozo.soullink.start.tap
import android.view.View
import androidx.fragment.app.Fragment
import androidx.media3.exoplayer.offline.Download
import androidx.recyclerview.widget.RecyclerView
import com.galnozo.soullink.R
import com.galnozo.soullink.SoulApp
import com.galnozo.soullink.start.AppStart
import com.galnozo.soullink.start.Backend
import com.galnozo.soullink.ui.fragments.explore.openSuggestedMeditation
import com.galnozo.soullink.ui.fragments.myprofile.scrollToRow
import com.galnozo.soullink.utils.download.DownloadServices
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController

@RunWith(RobolectricTestRunner::class)
class DownloadsTest {
    private var started: AppStart? = null
    private var service: ServiceController<DownloadServices>? = null

    /**
     * Closes the app, which releases its player's media session (media3 keeps one per id in the
     * process), and its download service (media3 lets one attach per service class in the process).
     */
    @After
    fun close() {
        started?.controller?.pause()?.stop()?.destroy()
        service?.destroy()
    }

    /** Runs the download service SoulApp started, as Android does. */
    private fun runDownloadService(): DownloadServices {
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedService
        assertEquals(DownloadServices::class.java.name, intent.component!!.className)
        return Robolectric.buildService(DownloadServices::class.java, intent).also { service = it }.create().startCommand(0, 1).get()
    }

    /**
     * J33 and J32: the files player's download button downloads the file for this account; it
     * reaches "downloaded" and My downloads lists it.
     */
    @Test
    fun theFilesPlayerDownloadsTheFileAndMyDownloadsListsIt() {
        val app = launch()
        runDownloadService()
        downloadFromFilesPlayer(app)
        val downloads = (app.activity.application as SoulApp).downloadHandler
        val user = app.activity.soulPreferences.user.id.toString()
        assertTrue(app.runUntil(10) { downloads.fetchDownloadFiles("201 audio").contains(user) })
        assertTrue(app.runUntil(60) { downloads.downloadManager!!.downloadIndex.getDownload("201 audio")?.state == Download.STATE_COMPLETED })
        app.activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(app.runUntil(10) { app.tabDestination == R.id.myNotesFragment })
        val listed = openMyDownloads(app)
        assertTrue(app.runUntil(30) { listed("Breath of Calm") })
    }

    /**
     * J63: SoulApp's DownloadHandler.init starts DownloadServices; the service Android then runs
     * serves the app's own DownloadManager and lets its downloads run.
     */
    @Test
    fun soulAppStartsTheDownloadServiceThatRunsTheAppsDownloads() {
        val app = launch()
        val service = runDownloadService()
        val manager = (app.activity.application as SoulApp).downloadHandler.downloadManager!!
        val served = DownloadServices::class.java.getDeclaredMethod("getDownloadManager").apply { isAccessible = true }.invoke(service)
        assertSame(manager, served)
        assertFalse(manager.downloadsPaused)
    }

    /**
     * J33 and J32: the details screen's Download downloads the meditation and its audio and video
     * files; each reaches "downloaded" in the app's DownloadManager, and My downloads (My List's
     * card) lists them.
     */
    @Test
    fun aMeditationAndItsFilesDownloadAndShowInMyDownloads() {
        val app = launch()
        runDownloadService()
        val details = app.openSuggestedMeditation("Rain and Bamboo").requireView()
        details.findViewById<View>(R.id.textViewDownload)!!.tap()
        val index = (app.activity.application as SoulApp).downloadHandler.downloadManager!!.downloadIndex
        assertTrue(app.runUntil(60) { listOf("504 meditation", "204 audio", "303 video").all { index.getDownload(it)?.state == Download.STATE_COMPLETED } })
        val listed = openMyDownloads(app)
        assertTrue(app.runUntil(30) { listed("Rain and Bamboo") && listed("Bamboo Grove") })
    }

    /** My List's downloads card opens My downloads; the answer tells whether it lists a title. */
    private fun openMyDownloads(app: AppStart): (String) -> Boolean {
        app.view<View>(R.id.nav_graph_my_list).tap()
        assertTrue(app.runUntil(10) { app.tabDestination == R.id.myListFragment })
        app.tabScreen()!!.requireView().findViewById<View>(R.id.cardViewMyDownloads)!!.tap()
        assertTrue(app.runUntil(10) { app.tabDestination == R.id.downloadsFragment })
        val files = app.tabScreen()!!.requireView().findViewById<RecyclerView>(R.id.recyclerFiles)!!
        return { title -> app.scrollToRow(files, title) }
    }

    private fun launch(): AppStart {
        return AppStart.launchSignedIn(subscribed = true).also { started = it }
    }

    /** Opens the audio file of a journal entry (Profile, My journals, play) and taps the player's download button. */
    private fun downloadFromFilesPlayer(app: AppStart): Fragment {
        val note = JsonObject().apply { addProperty("mediaId", 201); addProperty("description", "Slow breaths") }
        assertEquals(200, Backend.call("POST", "notes", note, app.activity.soulPreferences.loginResponse.accessToken)["statusCode"].asInt)
        app.view<View>(R.id.nav_graph_my_profile).tap()
        assertTrue(app.runUntil(10) { app.tabDestination == R.id.myProfileFragment })
        val menu = app.tabScreen()!!.requireView().findViewById<RecyclerView>(R.id.recycleViewProfileMenu)!!
        assertTrue(app.runUntil(10) { menu.findViewHolderForAdapterPosition(4) != null })
        menu.findViewHolderForAdapterPosition(4)!!.itemView.tap()
        assertTrue(app.runUntil(10) { app.tabDestination == R.id.myNotesFragment })
        val notes = app.tabScreen()!!.requireView()
        assertTrue(app.runUntil(30) { notes.findViewById<View>(R.id.imageViewNotePlay)?.isShown == true })
        notes.findViewById<View>(R.id.imageViewNotePlay)!!.tap()
        assertTrue(app.runUntil(30) { app.tabDestination == R.id.filesPlayerFragment })
        val player = app.tabScreen()!!
        player.requireView().findViewById<View>(R.id.constraintLayoutDownload)!!.tap()
        app.idle(1000)
        return player
    }
}
