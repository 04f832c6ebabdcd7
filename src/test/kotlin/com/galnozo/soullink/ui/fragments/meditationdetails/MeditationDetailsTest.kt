package com.galnozo.soullink.ui.fragments.meditationdetails

import com.galnozo.soullink.start.tap
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.galnozo.soullink.R
import com.galnozo.soullink.custom.dialogs.editmeditationtitle.EditMeditationTitleDialog
import com.galnozo.soullink.custom.views.edittext.SoulFilledTextInputLayout
import com.galnozo.soullink.start.AppStart
import com.galnozo.soullink.start.Backend
import com.galnozo.soullink.ui.fragments.explore.ExploreFragment
import com.galnozo.soullink.utils.getMeditationDetailParams
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MeditationDetailsTest {
    private val AppStart.token get() = activity.soulPreferences.loginResponse.accessToken

    /** Explore's own action to the details graph, as its lists take it, for [meditationId]. */
    private fun AppStart.openDetails(meditationId: Int): MeditationDetailsFragment {
        screen.requireView().findViewById<View>(R.id.nav_graph_explore)!!.tap()
        check(runUntil(20) { tabScreen() is ExploreFragment && tabScreen()!!.isResumed })
        tabScreen()!!.findNavController().navigate(R.id.action_exploreFragment_to_nav_graph_meditation_detail, getMeditationDetailParams(meditationId))
        check(runUntil(20) { (tabScreen() as? MeditationDetailsFragment)?.isResumed == true })
        return tabScreen() as MeditationDetailsFragment
    }

    /** A meditation of the account's own, built by the server from catalogue files. */
    private fun AppStart.ownMeditation(audioId: Int, videoId: Int, duration: Int): Int =
        Backend.call("POST", "meditation/create", JsonObject().apply {
            addProperty("audioId", audioId); addProperty("videoId", videoId)
            addProperty("title", "Evening Calm"); addProperty("duration", duration)
        }, token)["result"].asJsonObject["id"].asInt

    private fun AppStart.meditationOnServer(id: Int) = Backend.call("GET", "meditation/$id", token = token)["result"].asJsonObject

    private fun <T : View> Fragment.find(id: Int): T = requireView().findViewById<T>(id)!!

    private inline fun <reified T : DialogFragment> Fragment.dialog(): T? =
        childFragmentManager.findFragmentByTag(T::class.java.name) as? T

    /** J18: a subscriber sees the meditation's title and files, and marks it a favourite. */
    @Test
    fun detailsShowTheMeditationAndStoreItAsFavourite() {
        val app = AppStart.launchSignedIn(subscribed = true)
        val details = app.openDetails(504)
        assertTrue(app.runUntil(20) { details.find<TextView>(R.id.textViewMeditationTitle).text.toString() == "Rain and Bamboo" })
        assertEquals(View.VISIBLE, details.find<View>(R.id.mediaViewAudio).visibility)
        assertEquals(View.VISIBLE, details.find<View>(R.id.mediaViewVideo).visibility)
        assertEquals(View.GONE, details.find<View>(R.id.mediaViewFrequencyWave).visibility)
        assertEquals("Rain Walk", details.find<View>(R.id.mediaViewAudio).findViewById<TextView>(R.id.textViewTitle)!!.text.toString())
        val liked = app.meditationOnServer(504)["isLikedByMe"].asBoolean
        details.find<View>(R.id.imageViewFavorite).tap()
        assertTrue(app.runUntil(20) { app.meditationOnServer(504)["isLikedByMe"].asBoolean != liked })
    }

    /** J30: renaming the account's own meditation refuses an empty title, then stores the new title and shows it. */
    @Test
    fun renameStoresTheNewTitle() {
        val app = AppStart.launchSignedIn(subscribed = true)
        val id = app.ownMeditation(201, 301, 5)
        val details = app.openDetails(id)
        assertTrue(app.runUntil(20) { details.find<TextView>(R.id.textViewMeditationTitle).text.toString() == "Evening Calm" })
        details.find<View>(R.id.textViewEditName).tap()
        assertTrue(app.runUntil(10) { details.dialog<EditMeditationTitleDialog>()?.view != null })
        val dialogView = details.dialog<EditMeditationTitleDialog>()!!.requireView()
        val field = dialogView.findViewById<SoulFilledTextInputLayout>(R.id.editViewMeditationTitle)!!
        field.binding.editText.setText("")
        dialogView.findViewById<View>(R.id.buttonSaveChanges)!!.tap()
        assertEquals(app.activity.getString(R.string.emptyFieldMessage), field.binding.textInputLayout.error.toString())
        field.binding.editText.setText("Quiet Evening")
        dialogView.findViewById<View>(R.id.buttonSaveChanges)!!.tap()
        assertTrue(app.runUntil(20) { app.meditationOnServer(id)["title"].asString == "Quiet Evening" })
        assertTrue(app.runUntil(20) { details.find<TextView>(R.id.textViewMeditationTitle).text.toString() == "Quiet Evening" })
    }

    /**
     * J29: a meditation whose files were changed has no playable file yet; play merges it on the
     * server first (the merge dialog), then plays.
     */
    @Test
    fun playingAnUnmergedMeditationMergesItFirst() {
        val app = AppStart.launchSignedIn(subscribed = true)
        val id = app.ownMeditation(201, 301, 5)
        Backend.call("PATCH", "meditation/files", JsonObject().apply {
            addProperty("meditationId", id); addProperty("audioId", 204); addProperty("videoId", 301)
            addProperty("saveMeditationType", "saveChanges")
        }, app.token)
        assertEquals("", app.meditationOnServer(id)["url"].asString)
        val details = app.openDetails(id)
        assertTrue(app.runUntil(20) { details.find<TextView>(R.id.textViewMeditationTitle).text.toString() == "Evening Calm" })
        details.find<View>(R.id.imageViewPlay).tap()
        assertTrue(app.runUntil(30) { app.meditationOnServer(id)["url"].asString.isNotEmpty() })
        assertTrue(app.runUntil(20) { details.meditationDetailsViewModel.meditation?.url == app.meditationOnServer(id)["url"].asString })
    }
}
