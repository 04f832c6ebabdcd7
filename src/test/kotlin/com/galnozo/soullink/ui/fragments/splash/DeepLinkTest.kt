package com.galnozo.soullink.ui.fragments.splash

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import com.galnozo.soullink.R
import com.galnozo.soullink.models.datamodels.SoulFilesItem
import com.galnozo.soullink.start.AppStart
import com.galnozo.soullink.start.Backend
import com.galnozo.soullink.ui.activities.MainActivity
import com.galnozo.soullink.ui.fragments.playerfiles.FilesPlayerFragment
import com.galnozo.soullink.utils.Constants
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DeepLinkTest {
    /**
     * J11: the reset link the server mails for auth/email/forgotpassword, opened, takes the splash
     * to the reset screen; the new password is set and the user is logged in.
     */
    @Test
    fun aResetLinkSetsANewPasswordAndLogsIn() {
        val account = Backend.account()
        val link = Backend.call("POST", "auth/email/forgotpassword", JsonObject().apply { addProperty("email", account.email) })
            .getAsJsonObject("result")["link"].asString
        val app = AppStart.launch()
        app.activity.intent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
        assertTrue(app.runUntilAt(R.id.resetPasswordFragment, 30))
        app.type(R.id.editViewPassword, "Another#456")
        app.type(R.id.editViewConfirmPassword, "Another#456")
        app.click(R.id.buttonCreatePassword)
        assertTrue(app.runUntilAt(R.id.mainFragment, 30))
        assertEquals(account.email, app.activity.soulPreferences.user.email)
        val login = Backend.call("POST", "auth/login", JsonObject().apply {
            addProperty("email", account.email); addProperty("password", "Another#456")
        })
        assertEquals(200, login["statusCode"].asInt)
    }

    /** J57: a shared media link opened while the app runs loads the media and plays it in the files player. */
    @Test
    fun aMediaLinkOpensTheMediaInThePlayer() {
        val app = AppStart.launchSignedIn(subscribed = true)
        val media = Backend.call("GET", "media/201", token = app.activity.soulPreferences.loginResponse.accessToken)
            .getAsJsonObject("result")
        app.controller.newIntent(dynamicLink("media", "mediaId" to "201",
            "mediaTitle" to media["title"].asString, "mediaType" to media["type"].asString))
        assertTrue(app.runUntil(30) { app.screen.find(FilesPlayerFragment::class.java) != null })
        val item = app.screen.find(FilesPlayerFragment::class.java)!!.requireArguments().get(Constants.PARAM_MEDITATION) as SoulFilesItem
        assertEquals(201, item.id)
    }

    /**
     * A Firebase dynamic link carrying the deep link https://links.example.org/[path]?[query], as a
     * browser hands it on: Android finds the activity from the manifest's filters.
     */
    private fun dynamicLink(path: String, vararg query: Pair<String, String>): Intent {
        val link = Uri.parse("https://links.example.org/$path").buildUpon()
            .apply { query.forEach { (key, value) -> appendQueryParameter(key, value) } }.build()
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://links.example.org/").buildUpon()
            .appendQueryParameter("link", link.toString()).build()).addCategory(Intent.CATEGORY_BROWSABLE)
        val opens = intent.resolveActivity(RuntimeEnvironment.getApplication().packageManager)
        assertEquals(MainActivity::class.java.name, opens?.className)
        return intent.setComponent(opens)
    }

    /** The first fragment of [type] shown anywhere under this one. */
    private fun <T : Fragment> Fragment.find(type: Class<T>): T? =
        childFragmentManager.fragments.firstNotNullOfOrNull { if (type.isInstance(it)) type.cast(it) else it.find(type) }
}
