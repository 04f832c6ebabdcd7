/*
 * Drives a subscriber's Explore tab in a Robolectric-run app against the backend replacement. It
 * covers the landing sections, the "show all" list of audio files with tag and title filtering,
 * and the "show all" list of suggested meditations. Each test signs in, adds favourites through
 * Backend so that the landing lists hold items, opens Explore through openExplore, and then polls
 * with runUntil, because the lists fill asynchronously. The expected titles and tags are those the
 * backend replacement serves.
 */
package com.galnozo.soullink.ui.fragments.explore

import com.galnozo.soullink.start.tap
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import com.galnozo.soullink.R
import com.galnozo.soullink.models.datamodels.SoulCollectionItem
import com.galnozo.soullink.start.AppStart
import com.galnozo.soullink.ui.fragments.detail.exploreallfiles.ExploreAllFilesFragment
import com.galnozo.soullink.ui.fragments.detail.exploreallfiles.ExploreAllSuggestedFragment
import com.galnozo.soullink.start.Backend
import com.galnozo.soullink.ui.fragments.myprofile.clickRow
import com.google.gson.JsonObject
import com.galnozo.soullink.ui.fragments.explore.adapter.ExploreFilesAdapter
import com.galnozo.soullink.ui.fragments.meditationdetails.MeditationDetailsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ExploreTest {
    /**
     * A missing child with that id throws at once from the !!, so a wrong id fails here rather
     * than as a timeout.
     */
    private fun <T : View> Fragment.find(id: Int): T = requireView().findViewById<T>(id)!!

    /**
     * Only the rows laid out at that moment count; rows outside the viewport are not children and
     * do not appear here.
     */
    private fun RecyclerView.holders() = (0 until childCount).map { getChildViewHolder(getChildAt(it)) }

    /**
     * The landing's lists ask the server with isFavourite=true, which the backend replacement reads
     * as "favourites only"; the account's favourites make them hold items either way.
     */
    private fun AppStart.favouriteOneOfEach() {
        val token = activity.soulPreferences.loginResponse.accessToken
        // Each media id is favourited in its own call, while the meditation goes to a separate
        // endpoint under the meditationId query name.
        for (mediaId in listOf(201, 301, 401)) Backend.call("POST", "media/add-favourites?mediaId=$mediaId", JsonObject(), token)
        Backend.call("POST", "meditation/add-favourites?meditationId=504", JsonObject(), token)
    }

    /**
     * J15: a subscriber's Explore shows the daily meditation, a popular list for each file type and
     * the suggested meditations; tapping a suggestion opens its details.
     */
    @Test
    fun exploreShowsItsSectionsAndOpensASuggestedMeditation() {
        val app = AppStart.launchSignedIn(subscribed = true)
        app.favouriteOneOfEach()
        val explore = app.openExplore()
        val sections = explore.find<RecyclerView>(R.id.recyclerFiles)
        // The wait needs exactly three file sections, and each must hold at least one file; a
        // section with a missing adapter counts as 0, so the wait keeps going.
        assertTrue(app.runUntil(20) {
            sections.holders().size == 3 && sections.holders().all { ((it as ExploreFilesAdapter.ItemViewHolder).filesAdapter?.itemCount ?: 0) > 0 }
        })
        assertEquals(app.activity.getString(R.string.begin_your_daily_meditation), explore.find<TextView>(R.id.textViewTitle).text.toString())
        assertEquals(View.VISIBLE, explore.find<View>(R.id.constraintLayoutSuggestedMeditation).visibility)
        val suggested = explore.find<RecyclerView>(R.id.recycleViewSuggested)
        // Rows of the suggestions list may be bound by adapters other than the paged one, and only
        // a row from a PagingDataAdapter has a meditation item to read back.
        assertTrue(app.runUntil(20) { suggested.holders().any { it.bindingAdapter is PagingDataAdapter<*, *> } })
        val holder = suggested.holders().first { it.bindingAdapter is PagingDataAdapter<*, *> }
        @Suppress("UNCHECKED_CAST")
        val meditation = (holder.bindingAdapter as PagingDataAdapter<SoulCollectionItem, *>).snapshot()[holder.bindingAdapterPosition]!!
        holder.itemView.findViewById<View>(R.id.cardViewMeditation)!!.tap()
        assertTrue(app.runUntil(20) { app.tabScreen() is MeditationDetailsFragment })
        val details = app.tabScreen() as MeditationDetailsFragment
        // The details must open for the item that was tapped, matched first by id and then by
        // title once the title has loaded.
        assertEquals(meditation.id, details.getMeditationId())
        assertTrue(app.runUntil(20) { details.find<TextView>(R.id.textViewMeditationTitle).text.toString() == meditation.title })
    }

    /** Titles of a list's laid-out item rows (loading rows have no title). */
    private fun RecyclerView.rowTitles() =
        holders().mapNotNull { it.itemView.findViewById<TextView>(R.id.textViewTitle)?.text?.toString() }

    /**
     * J16: "show all" of the audio files lists them all; its tag row offers the audio tags, a tag
     * narrows the list to its files, and the search narrows them by title.
     */
    @Test
    fun allAudioFilesAreListedAndSearchedByTitle() {
        val app = AppStart.launchSignedIn(subscribed = true)
        app.favouriteOneOfEach()
        val explore = app.openExplore()
        val sections = explore.find<RecyclerView>(R.id.recyclerFiles)
        assertTrue(app.runUntil(20) { sections.holders().isNotEmpty() })
        sections.holders().first().itemView.findViewById<View>(R.id.textShowAll)!!.tap()
        assertTrue(app.runUntil(20) { (app.tabScreen() as? ExploreAllFilesFragment)?.isResumed == true })
        val all = app.tabScreen() as ExploreAllFilesFragment
        val files = all.find<RecyclerView>(R.id.recyclerFiles)
        // The comparison uses sets, so row order is ignored; all four audio titles must be laid
        // out.
        assertTrue(app.runUntil(20) { files.rowTitles().toSet() == setOf("Breath of Calm", "Deep Sleep Story", "Focus Flow", "Rain Walk") })
        // The view model's tags must be exactly this list, in this order, with All, New and
        // Popular ahead of the audio tags.
        assertEquals(listOf("All", "New", "Popular", "Calm", "Sleep", "Focus", "Nature"), all.exploreAllViewModel.allTags.map { it.title })
        app.clickRow(all.find(R.id.recyclerCategory), "Calm")
        // Tapping the Calm tag must leave only its two files.
        assertTrue(app.runUntil(20) { files.rowTitles().toSet() == setOf("Breath of Calm", "Rain Walk") })
        // The lowercase query must still match "Rain Walk", so the title search is expected to
        // ignore case.
        all.find<EditText>(R.id.editTextSearch).setText("rain")
        // Here the comparison is a list, so exactly one row must remain.
        assertTrue(app.runUntil(20) { files.rowTitles() == listOf("Rain Walk") })
    }

    /** J17: "show all" of the suggestions lists the suggested meditations; one opens its details. */
    @Test
    fun allSuggestedMeditationsAreListedAndOpen() {
        val app = AppStart.launchSignedIn(subscribed = true)
        app.favouriteOneOfEach()
        val explore = app.openExplore()
        explore.find<View>(R.id.textSuggestedShowAll).tap()
        assertTrue(app.runUntil(20) { (app.tabScreen() as? ExploreAllSuggestedFragment)?.isResumed == true })
        val list = app.tabScreen()!!.find<RecyclerView>(R.id.recyclerFiles)
        // Rain and Bamboo is meditation 504, the one favourited above, as the id check below
        // confirms.
        assertTrue(app.runUntil(20) { list.rowTitles().toSet() == setOf("Morning Reset", "Night Drift", "Deep Work", "Rain and Bamboo") })
        list.holders().first { it.itemView.findViewById<TextView>(R.id.textViewTitle)?.text?.toString() == "Rain and Bamboo" }.itemView.tap()
        assertTrue(app.runUntil(20) { (app.tabScreen() as? MeditationDetailsFragment)?.isResumed == true })
        assertEquals(504, (app.tabScreen() as MeditationDetailsFragment).getMeditationId())
    }
}
