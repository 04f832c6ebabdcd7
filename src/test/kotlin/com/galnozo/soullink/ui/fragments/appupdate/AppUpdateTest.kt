package com.galnozo.soullink.ui.fragments.appupdate

import android.content.Intent
import android.view.View
import com.galnozo.soullink.R
import com.galnozo.soullink.network.Relay
import com.galnozo.soullink.start.AppStart
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppUpdateTest {
    /**
     * J2: when the server's config forces an update above version 12, the splash opens the update
     * screen with no Skip, and Update opens the store listing. (The server's config is the
     * replacement's own, with its update rule set to forced on the way.)
     */
    @Test
    fun aForcedUpdateOpensTheUpdateScreenWithoutSkip() {
        Relay { path, body ->
            if (path != "config") body
            else JsonParser.parseString(body).asJsonObject.apply {
                getAsJsonObject("result").add("updatedAppVersions", JsonObject().apply {
                    addProperty("androidVersion", 13); addProperty("updateType", "forced")
                })
            }.toString()
        }.use { relay ->
            relay.pointAppHere()
            val app = AppStart.launch()
            assertTrue(app.runUntilAt(R.id.appUpdateFragment, 30))
            assertEquals(View.INVISIBLE, app.view<View>(R.id.textViewSkip).visibility)
            app.click(R.id.buttonAppUpdate)
            val intent = shadowOf(app.activity).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, intent.action)
            assertEquals("market://details?id=${app.activity.packageName}", intent.dataString)
        }
    }
}
