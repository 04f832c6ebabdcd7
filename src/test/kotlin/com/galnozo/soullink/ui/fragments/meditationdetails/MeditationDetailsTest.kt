package com.galnozo.soullink.ui.fragments.meditationdetails

import com.galnozo.soullink.start.tap
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.galnozo.soullink.R
import com.galnozo.soullink.custom.dialogs.editmeditationtitle.EditMeditationTitleDialog
import com.galnozo.soullink.custom.dialogs.meditationselection.MediaSelectionDialog
import com.galnozo.soullink.models.datamodels.DeepLinkTypes
import com.galnozo.soullink.custom.views.edittext.SoulFilledTextInputLayout
import com.galnozo.soullink.start.AppStart
import com.galnozo.soullink.start.Backend
import com.galnozo.soullink.ui.fragments.create.CreateFragment
import com.galnozo.soullink.ui.fragments.create.adapter.MeditationCollectionAdapter
import com.galnozo.soullink.ui.fragments.explore.meditationDetailsOf
import com.galnozo.soullink.ui.fragments.explore.openSuggestedMeditation
import com.galnozo.soullink.ui.fragments.meditationdetails.adapters.MediaAdapter
import com.galnozo.soullink.ui.fragments.myprofile.clickRow
import com.google.gson.JsonObject
import net.cachapa.expandablelayout.ExpandableLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MeditationDetailsTest {
    private val AppStart.token get() = activity.soulPreferences.loginResponse.accessToken

    /**
     * The account's own meditation titled [title], as a user reaches it: the Create tab, "show all"
     * of its list of the meditations the account made (past the tab's tutorial, which the user
     * closes), then the row that shows the title.
     */
    private fun AppStart.openOwnMeditation(title: String): MeditationDetailsFragment {
        view<View>(R.id.nav_graph_create).tap()
        check(runUntil(20) { (tabScreen() as? CreateFragment)?.isResumed == true }) { "no Create tab" }
        idle(1000)
        skipTutorials()
        tabScreen()!!.find<View>(R.id.textViewMyListViewAll).tap()
        check(runUntil(20) { tabDestination == R.id.myListShowAllFragment && tabScreen()!!.isResumed }) { "no list of my meditations" }
        clickRow(tabScreen()!!.find(R.id.recyclerMeditation), title)
        return meditationDetailsOf(title)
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
        val details = app.openSuggestedMeditation("Rain and Bamboo")
        assertEquals(View.VISIBLE, details.find<View>(R.id.mediaViewAudio).visibility)
        assertEquals(View.VISIBLE, details.find<View>(R.id.mediaViewVideo).visibility)
        assertEquals(View.GONE, details.find<View>(R.id.mediaViewFrequencyWave).visibility)
        assertEquals("Rain Walk", details.find<View>(R.id.mediaViewAudio).findViewById<TextView>(R.id.textViewTitle)!!.text.toString())
        app.skipTutorials()
        app.screenshot(File("target/screenshots/meditation-details.png"))
        val liked = app.meditationOnServer(504)["isLikedByMe"].asBoolean
        details.find<View>(R.id.imageViewFavorite).tap()
        assertTrue(app.runUntil(20) { app.meditationOnServer(504)["isLikedByMe"].asBoolean != liked })
    }

    /** J18: the heart of a meditation suggested below stores that meditation as a favourite, not the one shown. */
    @Test
    fun theHeartOfASuggestionStoresThatMeditation() {
        val app = AppStart.launchSignedIn(subscribed = true)
        val details = app.openSuggestedMeditation("Rain and Bamboo")
        app.skipTutorials()
        val list = details.find<RecyclerView>(R.id.recyclerViewMadeForYou)
        fun suggestions() = (0 until list.childCount).map { list.getChildViewHolder(list.getChildAt(it)) }
            .filter { it.bindingAdapter is MeditationCollectionAdapter }
            .map { it to (it.bindingAdapter as MeditationCollectionAdapter).snapshot()[it.bindingAdapterPosition]!! }
        assertTrue(app.runUntil(20) { suggestions().any { it.second.id != 504 && !it.second.isLikedByMe } })
        val (row, suggestion) = suggestions().first { it.second.id != 504 && !it.second.isLikedByMe }
        val shownLiked = app.meditationOnServer(504)["isLikedByMe"].asBoolean
        row.itemView.findViewById<View>(R.id.imageViewFavorite)!!.tap()
        assertTrue(app.runUntil(20) { app.meditationOnServer(suggestion.id!!)["isLikedByMe"].asBoolean })
        assertEquals(shownLiked, app.meditationOnServer(504)["isLikedByMe"].asBoolean)
    }

    /** J30: renaming the account's own meditation refuses an empty title, then stores the new title and shows it; the dialog closes if Android recreates the app. */
    @Test
    fun renameStoresTheNewTitle() {
        val app = AppStart.launchSignedIn(subscribed = true)
        val id = app.ownMeditation(201, 301, 5)
        val details = app.openOwnMeditation("Evening Calm")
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
        // Android recreating the app with the dialog open closes it, and the details stay.
        details.find<View>(R.id.textViewEditName).tap()
        assertTrue(app.runUntil(10) { details.dialog<EditMeditationTitleDialog>()?.view != null })
        app.controller.recreate()
        assertTrue(app.runUntil(20) { (app.tabScreen() as? MeditationDetailsFragment)?.isResumed == true })
        assertEquals(null, (app.tabScreen() as MeditationDetailsFragment).dialog<EditMeditationTitleDialog>())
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
        val details = app.openOwnMeditation("Evening Calm")
        details.find<View>(R.id.imageViewPlay).tap()
        assertTrue(app.runUntil(30) { app.meditationOnServer(id)["url"].asString.isNotEmpty() })
        assertTrue(app.runUntil(20) { details.meditationDetailsViewModel.meditation?.url == app.meditationOnServer(id)["url"].asString })
    }

    /**
     * J31: the audio file list of the details screen lays out; the other file of the same length
     * lies to the right, the user scrolls to it and taps its card, then "Save changes": the server
     * stores the new file and the screen shows it.
     */
    @Test
    fun swappingAFileSavesTheChangeOnTheServer() {
        val app = AppStart.launchSignedIn(subscribed = true)
        val id = app.ownMeditation(201, 301, 5)
        val details = app.openOwnMeditation("Evening Calm")
        val audio = details.find<View>(R.id.mediaViewAudio)
        assertTrue(app.runUntil(20) { audio.findViewById<TextView>(R.id.textViewTitle)!!.text.toString() == "Breath of Calm" })
        audio.findViewById<View>(R.id.textViewChange)!!.tap()
        // The tap starts the list's expand animation, whose frames don't advance here: end it.
        audio.findViewById<ExpandableLayout>(R.id.expandableLayout)!!.setExpanded(true)
        val files = audio.findViewById<RecyclerView>(R.id.recyclerMediaFiles)!!
        val media = (files.adapter as ConcatAdapter).adapters.filterIsInstance<MediaAdapter>().single()
        fun rows() = (0 until files.childCount).map { files.getChildViewHolder(files.getChildAt(it)) }.filter { it.bindingAdapter === media }
        assertTrue(app.runUntil(20) { rows().isNotEmpty() && media.snapshot().items.any { it.id == 204 } })
        // The other file lies to the right: the user scrolls the list to it and taps its card.
        val other = media.snapshot().items.indexOfFirst { it.id == 204 }
        files.scrollToPosition(other)
        app.idle()
        rows().single { it.bindingAdapterPosition == other }.itemView.findViewById<View>(R.id.cardViewMedia)!!.tap()
        assertTrue(app.runUntil(10) { details.dialog<MediaSelectionDialog>()?.view != null })
        details.dialog<MediaSelectionDialog>()!!.requireView().findViewById<View>(R.id.buttonSaveChanges)!!.tap()
        assertTrue(app.runUntil(20) { app.meditationOnServer(id)["audioId"].asString == "204" })
        assertTrue(app.runUntil(20) { audio.findViewById<TextView>(R.id.textViewTitle)!!.text.toString() == "Rain Walk" })
    }

    /**
     * J18 share (the link the players and the summary share too): Share opens the share sheet with
     * a link to the meditation that the app's own link handling (J57) reads back.
     */
    @Test
    fun shareOpensTheShareSheetWithTheMeditationsLink() {
        val app = AppStart.launchSignedIn(subscribed = true)
        val details = app.openSuggestedMeditation("Rain and Bamboo")
        details.find<View>(R.id.textViewShare).tap()
        val link = app.sharedLink()
        assertEquals(DeepLinkTypes.MEDITATION, link.getDeepLinkType())
        assertEquals("504", link.responseMeditationId)
    }
}
