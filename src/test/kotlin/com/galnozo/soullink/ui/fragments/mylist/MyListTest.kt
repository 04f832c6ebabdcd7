package com.galnozo.soullink.ui.fragments.mylist

import com.galnozo.soullink.start.tap
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.galnozo.soullink.R
import com.galnozo.soullink.start.AppStart
import com.galnozo.soullink.start.Backend
import com.galnozo.soullink.start.descendants
import com.galnozo.soullink.ui.fragments.main.MainFragment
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
        favourite(app, "meditation", "meditationId", 501)
        favourite(app, "media", "mediaId", 201)
        val myList = openMyList(app)
        val view = myList.requireView()
        assertFalse(view.findViewById<View>(R.id.constraintLayoutForGuest)!!.isShown)
        assertFalse(view.findViewById<View>(R.id.buttonLoginGuest)!!.isShown)
        assertTrue(app.runUntil(30) { shows(view.findViewById<View>(R.id.sectionMyFavouriteMeditation)!!, "Morning Reset") })
        assertTrue(app.runUntil(30) { shows(view.findViewById<View>(R.id.sectionMyFilesAudio)!!, "Breath of Calm") })
    }

    /** J25 for a guest: the login panel shows instead of the lists, and its Log in opens the login screen. */
    @Test
    fun myListTabShowsTheLoginPanelToAGuest() {
        val app = AppStart.launchSignedIn(guest = true)
        val view = openMyList(app).requireView()
        assertTrue(view.findViewById<View>(R.id.constraintLayoutForGuest)!!.isShown)
        assertFalse(view.findViewById<View>(R.id.constraintLayoutLoggedIn)!!.isShown)
        view.findViewById<View>(R.id.buttonLoginGuest)!!.tap()
        assertTrue(app.runUntilAt(R.id.loginFragment, 10))
    }

    /** J26: "show all" on the audio section lists every favourite audio file. */
    @Test
    fun showAllFavouriteAudioFiles() {
        val app = AppStart.launchSignedIn(subscribed = true)
        favourite(app, "media", "mediaId", 201)
        favourite(app, "media", "mediaId", 204)
        val myList = openMyList(app)
        val section = myList.requireView().findViewById<View>(R.id.sectionMyFilesAudio)!!
        val showAll = section.findViewById<View>(R.id.textShowAll)!!
        assertTrue(app.runUntil(30) { showAll.isShown })
        showAll.tap()
        assertTrue(app.runUntil(10) { tabDestination(app) == R.id.myListAllFilesFragment })
        val all = tabScreen(app).requireView()
        assertTrue(app.runUntil(30) { shows(all, "Breath of Calm") && shows(all, "Rain Walk") })
        assertFalse(shows(all, "Focus Flow"))
    }

    /** J27: "show all" on the recent meditations section lists the meditations the account played. */
    @Test
    fun showAllRecentMeditations() {
        val app = AppStart.launchSignedIn(subscribed = true)
        val token = app.activity.soulPreferences.loginResponse.accessToken
        for (id in listOf(501, 504)) assertEquals(200, Backend.call("PATCH", "meditation/played/$id", JsonObject(), token)["statusCode"].asInt)
        val myList = openMyList(app)
        val section = myList.requireView().findViewById<View>(R.id.sectionMyRecentMeditation)!!
        val showAll = section.findViewById<View>(R.id.textShowAll)!!
        assertTrue(app.runUntil(30) { showAll.isShown })
        showAll.tap()
        assertTrue(app.runUntil(10) { tabDestination(app) == R.id.myListShowAllFragment })
        val all = tabScreen(app).requireView()
        assertTrue(app.runUntil(30) { shows(all, "Morning Reset") && shows(all, "Rain and Bamboo") })
        assertFalse(shows(all, "Night Drift"))
    }

    private fun favourite(app: AppStart, kind: String, key: String, id: Int) {
        val token = app.activity.soulPreferences.loginResponse.accessToken
        val answer = Backend.call("POST", "$kind/add-favourites?$key=$id", JsonObject(), token)
        assertEquals(200, answer["statusCode"].asInt)
    }

    private fun shows(root: View, text: String) =
        root.descendants().any { it is TextView && it.isShown && it.text.toString() == text }

    private fun tabs(app: AppStart) =
        (app.screen as MainFragment).childFragmentManager.findFragmentById(R.id.fragmentContainerViewMain) as NavHostFragment

    /** The NavHost inside the shown tab's container. */
    private fun tabHost(app: AppStart): NavHostFragment =
        tabs(app).childFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments.filterIsInstance<NavHostFragment>().first()

    private fun tabDestination(app: AppStart) = tabHost(app).navController.currentDestination?.id

    private fun tabScreen(app: AppStart): Fragment = tabHost(app).childFragmentManager.primaryNavigationFragment!!

    private fun openMyList(app: AppStart): MyListFragment {
        app.view<View>(R.id.nav_graph_my_list).tap()
        assertTrue(app.runUntil(10) { tabs(app).navController.currentDestination?.id == R.id.myListContainerFragment })
        assertTrue(app.runUntil(10) { tabDestination(app) == R.id.myListFragment })
        return tabScreen(app) as MyListFragment
    }
}
