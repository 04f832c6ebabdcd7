package com.galnozo.soullink.ui.fragments.explore

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galnozo.soullink.R
import com.galnozo.soullink.start.AppStart
import com.galnozo.soullink.start.tap
import com.galnozo.soullink.ui.fragments.explore.adapter.ExploreFilesAdapter
import com.galnozo.soullink.ui.fragments.meditationdetails.MeditationDetailsFragment
import com.galnozo.soullink.ui.fragments.myprofile.clickRow

/** The steps a user takes to reach the Explore screen and what it lists, shared by their tests. */

/**
 * Taps the Explore item of the bottom bar, as a user does, and waits for the Explore screen and its
 * audio files; the tutorial it then lays over the screen the user closes.
 */
internal fun AppStart.openExplore(): ExploreFragment {
    screen.requireView().findViewById<View>(R.id.nav_graph_explore)!!.tap()
    check(runUntil(20) { tabScreen() is ExploreFragment && tabScreen()!!.isResumed }) { "no Explore tab" }
    val sections = tabScreen()!!.requireView().findViewById<RecyclerView>(R.id.recyclerFiles)!!
    check(runUntil(20) {
        sections.childCount > 0 && ((sections.getChildViewHolder(sections.getChildAt(0)) as ExploreFilesAdapter.ItemViewHolder).filesAdapter?.itemCount ?: 0) > 0
    }) { "no audio files on Explore" }
    idle(1000)
    skipTutorials()
    return tabScreen() as ExploreFragment
}

/** Taps the row of Explore's suggested meditations that shows [title] and waits for its details. */
internal fun AppStart.openSuggestedMeditation(title: String): MeditationDetailsFragment {
    clickRow(openExplore().requireView().findViewById(R.id.recycleViewSuggested)!!, title)
    return meditationDetailsOf(title)
}

/** Waits for the meditation details screen the user opened and for it to show [title]. */
internal fun AppStart.meditationDetailsOf(title: String): MeditationDetailsFragment {
    check(runUntil(20) { (tabScreen() as? MeditationDetailsFragment)?.isResumed == true }) { "no details of \"$title\"" }
    val details = tabScreen() as MeditationDetailsFragment
    check(runUntil(20) { details.requireView().findViewById<TextView>(R.id.textViewMeditationTitle)!!.text.toString() == title }) {
        "details do not show \"$title\""
    }
    return details
}
