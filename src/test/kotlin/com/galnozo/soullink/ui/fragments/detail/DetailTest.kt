package com.galnozo.soullink.ui.fragments.detail

import com.galnozo.soullink.start.tap
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.galnozo.soullink.R
import com.galnozo.soullink.custom.dialogs.ConfirmationAlertDialog
import com.galnozo.soullink.models.MediaType
import com.galnozo.soullink.models.datamodels.DeepLinkTypes
import com.galnozo.soullink.start.AppStart
import com.galnozo.soullink.start.Backend
import com.galnozo.soullink.start.descendants
import com.galnozo.soullink.ui.fragments.detail.artist.ArtistDetailsFragment
import com.galnozo.soullink.ui.fragments.detail.mediadetail.MediaDetailsFragment
import com.galnozo.soullink.ui.fragments.create.CreateFragment
import com.galnozo.soullink.ui.fragments.explore.openExplore
import com.galnozo.soullink.ui.fragments.myprofile.clickRow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DetailTest {
    /** Taps the row that shows [title] in Explore's popular files of [type]. */
    private fun AppStart.tapPopularFile(type: MediaType, title: String) {
        val sections = openExplore().find<RecyclerView>(R.id.recyclerFiles)
        fun section() = (0 until sections.childCount).map { sections.getChildAt(it) }
            .firstOrNull { it.findViewById<TextView>(R.id.textTitle)?.text?.toString() == type.textValue }
        check(runUntil(20) { section() != null }) { "no section of ${type.textValue}" }
        clickRow(section()!!.findViewById(R.id.recyclerMeditation)!!, title)
    }

    /** Taps that row and waits for its details to show that title. */
    private fun AppStart.openMediaDetails(type: MediaType, title: String): MediaDetailsFragment {
        tapPopularFile(type, title)
        check(runUntil(20) { (tabScreen() as? MediaDetailsFragment)?.isResumed == true }) { "no details of \"$title\"" }
        val details = tabScreen() as MediaDetailsFragment
        check(runUntil(20) { details.find<TextView>(R.id.textViewMediaTitle).text.toString() == title }) { "details do not show \"$title\"" }
        return details
    }

    private fun <T : View> Fragment.find(id: Int): T = requireView().findViewById<T>(id)!!

    private fun AppStart.mediaOnServer(id: Int) =
        Backend.call("GET", "media/$id", token = activity.soulPreferences.loginResponse.accessToken)["result"].asJsonObject

    /** The artists' list rows of the file details, once laid out. */
    private fun MediaDetailsFragment.artistRows(): List<View> =
        find<RecyclerView>(R.id.recyclerViewArtists).let { list -> (0 until list.childCount).map { list.getChildAt(it) } }

    /** J19: a subscriber sees the file with its artist and marks it a favourite. */
    @Test
    fun mediaDetailsShowTheFileAndStoreItAsFavourite() {
        val app = AppStart.launchSignedIn(subscribed = true)
        val details = app.openMediaDetails(MediaType.AUDIO, "Breath of Calm")
        assertTrue(app.runUntil(20) { details.artistRows().any { row -> row.findViewById<TextView>(R.id.textViewArtistName)?.text.toString() == "Ada Linden" } })
        app.skipTutorials()
        app.screenshot(File("target/screenshots/media-details.png"))
        val liked = app.mediaOnServer(201)["isLikedByMe"].asBoolean
        details.find<View>(R.id.imageViewFavorite).tap()
        assertTrue(app.runUntil(20) { app.mediaOnServer(201)["isLikedByMe"].asBoolean != liked })
    }

    /** J20: the artist row of a file opens the artist's page with the artist's files. */
    @Test
    fun artistRowOpensTheArtistPage() {
        val app = AppStart.launchSignedIn(subscribed = true)
        val details = app.openMediaDetails(MediaType.AUDIO, "Breath of Calm")
        assertTrue(app.runUntil(20) { details.artistRows().isNotEmpty() })
        details.artistRows().first().findViewById<View>(R.id.layoutMain)!!.tap()
        assertTrue(app.runUntil(20) { (app.tabScreen() as? ArtistDetailsFragment)?.isResumed == true })
        val artist = app.tabScreen() as ArtistDetailsFragment
        assertTrue(app.runUntil(20) { artist.find<TextView>(R.id.textViewArtistName).text.toString() == "Ada Linden" })
        val audio = artist.find<RecyclerView>(R.id.recyclerViewArtistAudioList)
        assertTrue(app.runUntil(20) { (audio.adapter?.itemCount ?: 0) > 0 })
        assertEquals(View.VISIBLE, audio.visibility)
    }

    /**
     * J19 share (the link the files player shares too): Share opens the share sheet with a link to
     * the file that the app's own link handling (J57) reads back.
     */
    @Test
    fun shareOpensTheShareSheetWithTheFilesLink() {
        val app = AppStart.launchSignedIn(subscribed = true)
        val details = app.openMediaDetails(MediaType.AUDIO, "Breath of Calm")
        details.find<View>(R.id.textViewShare).tap()
        val link = app.sharedLink()
        assertEquals(DeepLinkTypes.MEDIA, link.getDeepLinkType())
        assertEquals("201", link.responseMediaId)
    }

    /** J19, a premium file: a subscriber plays and shares it; an unpaid user's tap on it asks for a subscription. */
    @Test
    fun aPremiumFileOpensForASubscriberOnly() {
        val app = AppStart.launchSignedIn(subscribed = true)
        val details = app.openMediaDetails(MediaType.AUDIO, "Deep Sleep Story")
        details.find<View>(R.id.textViewShare).tap()
        assertEquals("202", app.sharedLink().responseMediaId)
        details.find<View>(R.id.imageViewPlay).tap()
        assertTrue(app.runUntil(30) { app.tabDestination == R.id.filesPlayerFragment })

        val unpaid = AppStart.launchSignedIn()
        unpaid.tapPopularFile(MediaType.AUDIO, "Deep Sleep Story")
        val refusal = ShadowDialog.getLatestDialog() as ConfirmationAlertDialog
        assertEquals(unpaid.activity.getString(R.string.only_for_subscriber_title), refusal.binding.textViewTitle.text.toString())
        assertTrue(unpaid.tabScreen() !is MediaDetailsFragment)
    }

    /** J19 to J28: "Add meditation creator" takes the video to the Create tab, which shows it chosen and titled. */
    @Test
    fun addToCreatorShowsTheFileInTheCreateTab() {
        val app = AppStart.launchSignedIn(subscribed = true)
        val details = app.openMediaDetails(MediaType.VIDEO, "Lake at Dawn")
        details.find<View>(R.id.buttonAddMeditationCreator).tap()
        assertTrue(app.runUntil(20) { (app.tabScreen() as? CreateFragment)?.isResumed == true })
        val create = app.tabScreen() as CreateFragment
        val chooser = create.find<View>(R.id.mediaViewVideo).findViewById<TextView>(R.id.textViewChooseMedia)!!
        assertTrue(app.runUntil(10) { chooser.text.toString() == "Lake at Dawn" })
        assertEquals("Lake at Dawn", create.createViewModel.title)
        assertEquals("Lake at Dawn", create.find<View>(R.id.editTextTitle).descendants().filterIsInstance<EditText>().first().text.toString())
    }
}
