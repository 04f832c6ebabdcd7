package com.galnozo.soullink.ui.fragments.about

import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galnozo.soullink.R
import com.galnozo.soullink.start.AppStart
import com.galnozo.soullink.start.Backend
import com.galnozo.soullink.start.descendants
import com.galnozo.soullink.start.tap
import com.galnozo.soullink.ui.fragments.menu.MenuFragment
import com.galnozo.soullink.ui.fragments.myprofile.clickRow
import com.galnozo.soullink.ui.fragments.myprofile.openAbout
import com.galnozo.soullink.ui.fragments.myprofile.openMenu
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class AboutTest {
    /** J51: Menu -> About -> About us opens the About us page, whose How it works row opens that page. */
    @Test
    fun aboutUsOpensFromAbout() {
        val app = AppStart.launchSignedIn()
        app.openAbout()
        app.clickRow(app.view(R.id.recycleViewMenu), app.activity.getString(R.string.about_us))
        assertTrue(app.runUntilAt(R.id.aboutUsFragment, 10))
        app.click(R.id.constraintLayoutHowWorks)
        assertTrue(app.runUntilAt(R.id.howItWorksFragment, 10))
    }

    /** J51: Menu -> How to use opens the how-it-works page, its benefits listed. */
    @Test
    fun howItWorksListsItsBenefits() {
        val app = AppStart.launchSignedIn()
        app.openMenu()
        app.clickRow((app.screen as MenuFragment).binding.recycleViewMenu, app.activity.getString(R.string.how_to_use))
        assertTrue(app.runUntilAt(R.id.howItWorksFragment, 10))
        assertTrue(app.runUntil(10) { app.view<RecyclerView>(R.id.recyclerViewBullets).childCount > 0 })
    }

    /**
     * J52: a page from the app configuration opens in the web view at the configured address,
     * under its title; the toolbar's back arrow leaves it for the About screen.
     */
    @Test
    fun aConfiguredPageOpensInTheWebView() {
        val app = AppStart.launchSignedIn()
        val config = Backend.call("GET", "config")["result"].asJsonObject
        val page = config["webPages"].asJsonArray[0].asJsonObject
        app.openAbout()
        app.clickRow(app.view(R.id.recycleViewMenu), page["title"].asString)
        assertTrue(app.runUntilAt(R.id.webViewFragment, 10))
        val webView = app.screen.requireView().descendants().filterIsInstance<WebView>().first()
        assertEquals(config["awsS3WebPageUrl"].asString + page["url"].asString, shadowOf(webView).lastLoadedUrl)
        val toolBar = app.view<View>(R.id.toolBar)
        assertTrue(app.runUntil(10) { toolBar.findViewById<TextView>(R.id.textViewTitle)!!.text.toString() == page["title"].asString })
        toolBar.findViewById<View>(R.id.imageViewBack)!!.tap()
        assertTrue(app.runUntilAt(R.id.aboutFragment, 10))
    }

    /** J50: About -> Contact us sends the form to the server and shows "message sent". */
    @Test
    fun contactUsSendsTheMessage() {
        val app = AppStart.launchSignedIn()
        app.openAbout()
        app.clickRow(app.view(R.id.recycleViewMenu), app.activity.getString(R.string.contact_us))
        assertTrue(app.runUntilAt(R.id.contactUsFragment2, 10))
        app.type(R.id.editTextFullName, "Test User")
        app.type(R.id.editTextEmail, app.activity.soulPreferences.loginResponse.email!!)
        app.type(R.id.editTextMessage, "How do I reset my streak?")
        app.click(R.id.buttonSendMessage)
        val sent = app.activity.getString(R.string.message_sent)
        assertTrue(app.runUntil(20) {
            ShadowDialog.getLatestDialog()?.window?.decorView?.descendants()?.any { it is TextView && it.text.toString() == sent } == true
        })
    }
}
