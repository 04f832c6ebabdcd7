package com.galnozo.soullink.start

import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.galnozo.soullink.R
import com.galnozo.soullink.ui.fragments.createaccount.CreateAccountFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * J1: a first run reads `config` from the server and goes from the splash to the introduction.
 * With -Dsoullink.screenshot=FILE it also prints the destination and writes a PNG of the screen.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartTest {
    @Test
    fun firstRunGoesFromSplashToIntroduction() {
        val app = AppStart.launch()
        assertTrue(app.runUntilAt(R.id.introductionFragment))
        val destination = app.navController.currentDestination!!
        println("Destination: ${app.activity.resources.getResourceEntryName(destination.id)} (${destination.label ?: ""})")
        System.getProperty("soullink.screenshot")?.takeIf { it.isNotEmpty() }?.let {
            app.screenshot(File(it))
            println("Screenshot: ${File(it).absolutePath}")
        }
        assertTrue(app.activity.soulPreferences.isIntroductionViewed)
        assertEquals(R.id.introductionFragment, app.destination)
    }

    /** J3: Next walks the pager; on its last page the button opens the account screen. */
    @Test
    fun introductionEndsOnTheAccountScreen() {
        val app = AppStart.launch()
        assertTrue(app.runUntilAt(R.id.introductionFragment))
        val pager = app.view<ViewPager>(R.id.viewPagerIntroduction)
        val pages = pager.adapter!!.count
        repeat(pages - 1) { app.click(R.id.buttonAction) }
        assertEquals(pages - 1, pager.currentItem)
        assertEquals(app.activity.getString(R.string.create_an_account_2), app.view<TextView>(R.id.buttonAction).text.toString())
        app.click(R.id.buttonAction)
        assertTrue(app.runUntilAt(R.id.createAccountFragment, 10))
        assertTrue(app.screen is CreateAccountFragment)
        assertTrue(app.screen.requireView().isShown)
    }
}
