/*
 * Walks from the About menu to the authors list and on to one artist's page, checking that three
 * named artists from the server load before one is tapped. Two RecyclerView extensions find a row
 * by the text of a title view, returning null until that row is bound, so both menus can be
 * polled.
 */
package com.galnozo.soullink.ui.fragments.authordetails

import com.galnozo.soullink.start.tap
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galnozo.soullink.R
import com.galnozo.soullink.models.MenuType
import com.galnozo.soullink.start.AppStart
import com.galnozo.soullink.ui.fragments.myprofile.openAbout
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AuthorsTest {
    /**
     * Only attached child views are scanned, so a row scrolled out of view is not found.
     */
    private fun RecyclerView.rows() = (0 until childCount).map { getChildAt(it) }

    /**
     * Returns the first row whose view with titleId shows exactly the given text, or null.
     */
    private fun RecyclerView.row(title: String, titleId: Int) =
        rows().firstOrNull { it.findViewById<TextView>(titleId)?.text?.toString() == title }

    /**
     * J21: from the home toolbar's menu, About lists "authors"; the list holds the server's artists
     * and one of them opens the artist page.
     */
    @Test
    fun authorsListOpensAnArtist() {
        val app = AppStart.launchSignedIn()
        app.openAbout()
        val about = app.view<RecyclerView>(R.id.recycleViewMenu)
        // The row text is resolved from the same titleId the menu type carries.
        val authors = app.activity.getString(MenuType.AUTHOR_DETAILS.titleId)
        assertTrue(app.runUntil(10) { about.row(authors, R.id.textViewTitle) != null })
        about.row(authors, R.id.textViewTitle)!!.tap()
        assertTrue(app.runUntilAt(R.id.authorDetails, 20))
        val artists = app.view<RecyclerView>(R.id.recyclerViewArtists)
        // All three artists must be present in the same poll.
        assertTrue(app.runUntil(20) { listOf("Ada Linden", "Ravi Moor", "Lena Sato").all { artists.row(it, R.id.textViewArtistName) != null } })
        // The tap goes to the row's layoutMain view, not the row itself.
        artists.row("Lena Sato", R.id.textViewArtistName)!!.findViewById<View>(R.id.layoutMain)!!.tap()
        assertTrue(app.runUntilAt(R.id.artistDetails, 20))
        assertTrue(app.runUntil(20) { app.view<TextView>(R.id.textViewArtistName).text.toString() == "Lena Sato" })
    }
}
