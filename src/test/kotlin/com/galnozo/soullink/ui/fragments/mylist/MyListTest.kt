/*
 * Checks the My List tab and its two "show all" screens against favourites and plays that the
 * tests set up on the server before the tab opens. The helpers favourite, shows and openMyList are
 * shared by every test. favourite stops a test at once if its setup call fails. shows treats an
 * item as listed only when a visible TextView carries its exact text. openMyList waits for both
 * levels of navigation before it hands back the fragment. The server loads arrive later, so each
 * content check polls with runUntil.
 */
package com.galnozo.soullink.ui.fragments.mylist

import com.galnozo.soullink.start.tap
import android.view.View
import android.widget.TextView
import com.galnozo.soullink.R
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

@RunWith(RobolectricTestRunner::class)
class MyListTest {
    /** J25: the My List tab shows the account's favourite meditations and files; no guest panel. */
    @Test
    fun myListTabShowsTheFavouriteMeditationsAndFiles() {
        val app = AppStart.launchSignedIn(subscribed = true)
        // Favourites are added through the API before the tab opens, so the tab's first load
        // already has them.
        favourite(app, "meditation", "meditationId", 501)
        favourite(app, "media", "mediaId", 201)
        val myList = openMyList(app)
        val view = myList.requireView()
        assertFalse(view.findViewById<View>(R.id.constraintLayoutForGuest)!!.isShown)
        assertFalse(view.findViewById<View>(R.id.buttonLoginGuest)!!.isShown)
        // Each title is looked for inside its own section. This proves the meditation and the
        // audio file land in the right list, not merely somewhere on the screen.
        assertTrue(app.runUntil(30) { shows(view.findViewById<View>(R.id.sectionMyFavouriteMeditation)!!, "Morning Reset") })
        assertTrue(app.runUntil(30) { shows(view.findViewById<View>(R.id.sectionMyFilesAudio)!!, "Breath of Calm") })
    }

    /** J25 for a guest: the login panel shows instead of the lists, and its Log in opens the login screen. */
    @Test
    fun myListTabShowsTheLoginPanelToAGuest() {
        // A guest sees the login panel and not the logged-in layout. Tapping its button must reach
        // the login screen within the wait.
        val app = AppStart.launchSignedIn(guest = true)
        val view = openMyList(app).requireView()
        assertTrue(view.findViewById<View>(R.id.constraintLayoutForGuest)!!.isShown)
        assertFalse(view.findViewById<View>(R.id.constraintLayoutLoggedIn)!!.isShown)
        view.findViewById<View>(R.id.buttonLoginGuest)!!.tap()
        assertTrue(app.runUntilAt(R.id.loginFragment, 10))
    }

    /** J25: un-favouriting the only favourite audio file leaves its section saying it is empty. */
    @Test
    fun unFavouritingTheLastFileShowsTheEmptySection() {
        val app = AppStart.launchSignedIn(subscribed = true)
        favourite(app, "media", "mediaId", 201)
        val section = openMyList(app).requireView().findViewById<View>(R.id.sectionMyFilesAudio)!!
        assertTrue(app.runUntil(30) { shows(section, "Breath of Calm") })
        // Tapping the heart of the only row removes the favourite. The section must then show its
        // no-result text, and the title must no longer be visible.
        section.findViewById<View>(R.id.imageViewFavorite)!!.tap()
        assertTrue(app.runUntil(20) { section.findViewById<View>(R.id.textViewNoResult)!!.isShown })
        assertFalse(shows(section, "Breath of Calm"))
    }

    /** J26: "show all" on the audio section lists every favourite audio file. */
    @Test
    fun showAllFavouriteAudioFiles() {
        val app = AppStart.launchSignedIn(subscribed = true)
        favourite(app, "media", "mediaId", 201)
        // Two audio files are favourited so the "show all" screen has more than one item to list.
        favourite(app, "media", "mediaId", 204)
        val myList = openMyList(app)
        val section = myList.requireView().findViewById<View>(R.id.sectionMyFilesAudio)!!
        val showAll = section.findViewById<View>(R.id.textShowAll)!!
        assertTrue(app.runUntil(30) { showAll.isShown })
        showAll.tap()
        assertTrue(app.runUntil(10) { app.tabDestination == R.id.myListAllFilesFragment })
        val all = app.tabScreen()!!.requireView()
        assertTrue(app.runUntil(30) { shows(all, "Breath of Calm") && shows(all, "Rain Walk") })
        // "Focus Flow" is expected to stay absent, which shows the screen lists only favourites
        // and not every file.
        assertFalse(shows(all, "Focus Flow"))
    }

    /** J26: un-favouriting the only file listed in "show all" leaves the screen saying nothing is found. */
    @Test
    fun unFavouritingTheLastFileInShowAllShowsNoResult() {
        val app = AppStart.launchSignedIn(subscribed = true)
        favourite(app, "media", "mediaId", 201)
        val showAll = openMyList(app).requireView().findViewById<View>(R.id.sectionMyFilesAudio)!!.findViewById<View>(R.id.textShowAll)!!
        assertTrue(app.runUntil(30) { showAll.isShown })
        showAll.tap()
        assertTrue(app.runUntil(10) { app.tabDestination == R.id.myListAllFilesFragment })
        val all = app.tabScreen()!!.requireView()
        assertTrue(app.runUntil(30) { shows(all, "Breath of Calm") })
        // Only one file is favourited, so the first heart found in the list belongs to that file.
        all.findViewById<View>(R.id.recyclerFiles)!!.findViewById<View>(R.id.imageViewFavorite)!!.tap()
        assertTrue(app.runUntil(20) { all.findViewById<View>(R.id.textViewNoResult)!!.isShown })
    }

    /** J27: "show all" on the recent meditations section lists the meditations the account played. */
    @Test
    fun showAllRecentMeditations() {
        val app = AppStart.launchSignedIn(subscribed = true)
        val token = app.activity.soulPreferences.loginResponse.accessToken
        // Each play is recorded by the server. The test fails here if either call does not return
        // 200, before any screen is checked.
        for (id in listOf(501, 504)) assertEquals(200, Backend.call("PATCH", "meditation/played/$id", JsonObject(), token)["statusCode"].asInt)
        val myList = openMyList(app)
        val section = myList.requireView().findViewById<View>(R.id.sectionMyRecentMeditation)!!
        val showAll = section.findViewById<View>(R.id.textShowAll)!!
        assertTrue(app.runUntil(30) { showAll.isShown })
        showAll.tap()
        assertTrue(app.runUntil(10) { app.tabDestination == R.id.myListShowAllFragment })
        val all = app.tabScreen()!!.requireView()
        assertTrue(app.runUntil(30) { shows(all, "Morning Reset") && shows(all, "Rain and Bamboo") })
        // "Night Drift" was never played, so finding it would mean the list shows more than the
        // account's plays.
        assertFalse(shows(all, "Night Drift"))
    }

    /**
     * Builds the favourite path from its parts; for example kind "media", key "mediaId" and id 201
     * give "media/add-favourites?mediaId=201". The call must return 200, so a failed setup stops
     * the test here and not later at a screen check.
     */
    private fun favourite(app: AppStart, kind: String, key: String, id: Int) {
        val token = app.activity.soulPreferences.loginResponse.accessToken
        val answer = Backend.call("POST", "$kind/add-favourites?$key=$id", JsonObject(), token)
        assertEquals(200, answer["statusCode"].asInt)
    }

    /**
     * Hidden views and partial matches do not count. A recycled or collapsed row that still holds
     * the text therefore reads as not shown.
     */
    private fun shows(root: View, text: String) =
        root.descendants().any { it is TextView && it.isShown && it.text.toString() == text }

    /**
     * The bottom bar switches the outer graph to the My List container first. Only then does the
     * tab's own graph land on its list, so the two waits run in this order.
     */
    private fun openMyList(app: AppStart): MyListFragment {
        app.view<View>(R.id.nav_graph_my_list).tap()
        assertTrue(app.runUntil(10) { app.tabs()?.navController?.currentDestination?.id == R.id.myListContainerFragment })
        assertTrue(app.runUntil(10) { app.tabDestination == R.id.myListFragment })
        return app.tabScreen() as MyListFragment
    }
}
