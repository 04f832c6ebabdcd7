/*
 * Exercises the home tab of a Robolectric-run app against the backend replacement: the quote of
 * the day, the upgrade banner and scene picker, the subscriber-only daily meditation, and the
 * carousel's favourites tag. Each test first waits through home() until MainFragment is resumed
 * with HomeFragment as its tab. It then reads its expectations from the backend with the signed-in
 * token. Afterwards it checks the views and what the server, the preferences or the view model
 * hold. The mini player's state is read from the fragment that the screen's parent manager keeps
 * under nowPlaying.
 */
package com.galnozo.soullink.ui.fragments.home

import com.galnozo.soullink.start.tap
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.galnozo.soullink.R
import com.galnozo.soullink.start.AppStart
import com.galnozo.soullink.start.Backend
import com.galnozo.soullink.start.descendants
import com.galnozo.soullink.models.datamodels.SoulCollectionItem
import com.galnozo.soullink.ui.fragments.playermeditation.MeditationPlayerFragment
import com.galnozo.soullink.utils.Constants
import com.google.gson.JsonObject
import org.robolectric.shadows.ShadowDialog
import com.galnozo.soullink.ui.fragments.main.MainFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HomeTest {
    private fun AppStart.home(): HomeFragment {
        // check throws IllegalStateException when the wait times out, so a test that never reaches
        // home fails here and not at the cast below.
        check(runUntil(20) { (screen as? MainFragment)?.isResumed == true && tabScreen() is HomeFragment })
        return tabScreen() as HomeFragment
    }

    private fun <T : View> Fragment.find(id: Int): T = requireView().findViewById<T>(id)!!

    /**
     * J12: the dashboard shows the server's quote of the day and, for a signed-in user without a
     * plan, the upgrade banner; choosing another scene in the picker stores it on the server.
     */
    @Test
    fun homeShowsTheQuoteAndStoresTheChosenScene() {
        val app = AppStart.launchSignedIn()
        val home = app.home()
        val token = app.activity.soulPreferences.loginResponse.accessToken
        val quote = Backend.call("GET", "daily-inspiration/get-todays-quote", token = token)["result"].asJsonObject["dailyQuote"].asString
        val quoteView = home.find<TextView>(R.id.textViewMeditationQuote)
        // The view only has to contain the quote, so text around it is allowed.
        assertTrue(app.runUntil(20) { quoteView.text.toString().contains(quote) })
        // The upgrade banner must show for this account without a plan.
        assertEquals(View.VISIBLE, home.find<View>(R.id.cardViewSubscribedView).visibility)

        home.find<View>(R.id.imageViewChangeTheme).tap()
        val scenes = home.find<RecyclerView>(R.id.recyclerViewHeaderScene)
        // At least two scenes are needed so that one can differ from the current scene, and rows
        // must be laid out before one can be tapped.
        assertTrue(app.runUntil(20) { (home.homeSceneAdapter?.itemCount ?: 0) > 1 && scenes.childCount > 0 })
        val current = app.activity.soulPreferences.homeScene.id
        // Picks the first loaded scene whose id differs from the stored one: with ids 1, 2 and 3
        // and current id 1, this is position 1, which holds id 2.
        val position = (0 until home.homeSceneAdapter!!.itemCount).first { home.homeSceneAdapter!!.snapshot()[it]?.id != current }
        val chosen = home.homeSceneAdapter!!.snapshot()[position]!!.id
        // Scrolling and then idling lays the chosen row out; matching on bindingAdapterPosition
        // finds it whatever its child index is.
        scenes.scrollToPosition(position)
        app.idle()
        (0 until scenes.childCount).map { scenes.getChildAt(it) }.first { scenes.getChildViewHolder(it).bindingAdapterPosition == position }
            .findViewById<View>(R.id.imageViewFile)!!.tap()
        assertTrue(app.runUntil(20) {
            // A missing scene, or one that is not an object, gives null and keeps the wait going
            // instead of throwing.
            Backend.call("GET", "user/profile", token = token)["result"].asJsonObject["scene"]?.takeIf { it.isJsonObject }?.asJsonObject?.get("id")?.asInt == chosen
        })
        // Besides the server, the app's preferences must hold the choice too.
        assertEquals(chosen, app.activity.soulPreferences.homeScene.id)
    }

    /** The meditation the mini player (MainFragment's nowPlaying) was started with, if any. */
    private fun AppStart.playing(): SoulCollectionItem? =
        (screen.parentFragmentManager.findFragmentById(R.id.nowPlaying) as? MeditationPlayerFragment)
            ?.arguments?.getSerializable("meditation") as? SoulCollectionItem

    /** J13: a subscriber's daily meditation card plays the server's meditation of the day. */
    @Test
    fun dailyMeditationPlaysTodaysMeditation() {
        val app = AppStart.launchSignedIn(subscribed = true)
        val home = app.home()
        // The expected id comes from the server, so the test follows whatever meditation it serves
        // for the day.
        val daily = Backend.call("GET", "meditation/daily", token = app.activity.soulPreferences.loginResponse.accessToken)["result"].asJsonObject["id"].asInt
        home.find<View>(R.id.constraintLayoutDailyMeditation).tap()
        // Playback counts as started once the nowPlaying fragment holds a meditation argument.
        assertTrue(app.runUntil(20) { app.playing() != null })
        assertEquals(daily, app.playing()!!.id)
    }

    /** J13's gate: without a plan the card shows the subscribers-only dialog and plays nothing. */
    @Test
    fun dailyMeditationIsForSubscribersOnly() {
        val app = AppStart.launchSignedIn()
        val home = app.home()
        home.find<View>(R.id.constraintLayoutDailyMeditation).tap()
        // A fixed idle is used instead of polling, because the null checks below would already
        // pass before the tap took effect.
        app.idle(1000)
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog != null && dialog.isShowing)
        // The dialog is recognised by its title text among the window's views, whatever dialog
        // class shows it.
        assertTrue(dialog.window!!.decorView.descendants().filterIsInstance<TextView>()
            .any { it.text.toString() == app.activity.getString(R.string.only_for_subscriber_title) })
        assertNull(app.playing())
        // The view model must not have kept a daily meditation either.
        assertNull(home.homeViewModel.dailyMeditation)
    }

    /** J14: the "My Favorites" tag of the home carousel lists the account's favourite meditations. */
    @Test
    fun myListCarouselShowsTheFavouritesTag() {
        val app = AppStart.launchSignedIn(subscribed = true)
        val home = app.home()
        // The favourite is added after home has opened, so the list checked below must reflect it
        // once the tag is tapped.
        Backend.call("POST", "meditation/add-favourites?meditationId=504", JsonObject(), app.activity.soulPreferences.loginResponse.accessToken)
        val tags = home.find<RecyclerView>(R.id.recyclerViewCategory)
        assertTrue(app.runUntil(20) { tags.childCount > 0 })
        // Scrolls to the favourites tag's index in the view model's list, so that its row is laid
        // out before it is searched by title.
        tags.scrollToPosition(home.homeViewModel.categoriesList.indexOf(Constants.myFavoriteTag))
        app.idle()
        val favourites = (0 until tags.childCount).map { tags.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.textSectionTitle)?.text?.toString() == Constants.myFavoriteTag.title }
        favourites.findViewById<View>(R.id.textSectionTitle)!!.tap()
        val list = home.find<RecyclerView>(R.id.recyclerViewMyList)
        fun titles() = (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.textViewTitle)?.text?.toString() }
        // The list must hold exactly one title: Rain and Bamboo, the meditation 504 favourited
        // above.
        assertTrue(app.runUntil(20) { titles() == listOf("Rain and Bamboo") })
    }
}
