package com.galnozo.soullink.ui.fragments.createaccount

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Environment
import android.view.View
import android.widget.EditText
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import com.facebook.FacebookActivity
import com.galnozo.soullink.R
import com.galnozo.soullink.start.AppStart
import com.galnozo.soullink.start.Backend
import com.galnozo.soullink.start.descendants
import com.galnozo.soullink.start.tap
import com.galnozo.soullink.ui.fragments.myprofile.clickRow
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.gson.JsonObject
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.util.Base64
import java.util.UUID

@RunWith(RobolectricTestRunner::class)
class SignUpTest {
    /** J4: the account form registers the email on the server, stores the login and opens additional info. */
    @Test
    fun emailSignUpRegistersTheAccountAndOpensAdditionalInfo() {
        val (app, email) = signUp()
        val preferences = app.activity.soulPreferences
        assertFalse(preferences.isGuestUser())
        assertEquals(email, preferences.user.email)
        assertEquals("New Member", preferences.user.fullName)
        val login = Backend.call("POST", "auth/login", JsonObject().apply {
            addProperty("email", email); addProperty("password", Backend.PASSWORD)
        })
        assertEquals(200, login["statusCode"].asInt)
    }

    /** J8: gender, phone, and a state and a city from their lists go to user/update-profile, then the picture screen opens. */
    @Test
    fun additionalInfoIsSavedOnTheServerThenThePictureScreenOpens() {
        val (app, _) = signUp()
        app.click(R.id.radioButtonFemale)
        app.type(R.id.editTextPhoneNumber, "5551234567")
        pick(app, R.id.editTextState, "Texas")
        pick(app, R.id.editTextCity, "Austin")
        app.click(R.id.buttonNext)
        assertTrue(app.runUntilAt(R.id.profilePictureFragment, 30))
        val user = Backend.call("GET", "user/profile", token = app.activity.soulPreferences.loginResponse.accessToken)
            .getAsJsonObject("result")
        assertEquals("Female", user["gender"].asString)
        assertEquals("5551234567", user["phone"].asString)
        assertEquals("Texas", user["state"].asString)
        assertEquals("Austin", user["city"].asString)
        assertEquals("Female", app.activity.soulPreferences.user.gender)
    }

    /** Taps a list field of the additional info form, then the row of its selection sheet that shows [text]. */
    private fun pick(app: AppStart, field: Int, text: String) {
        app.view<View>(field).descendants().filterIsInstance<EditText>().first().tap()
        app.idle()
        app.clickRow(ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.recyclerViewSelection)!!, text)
    }

    /**
     * J9: after the info is skipped, a picture chosen from the gallery is uploaded on Save
     * (file-upload/userimage) and becomes the account's image; the subscription screen opens as
     * part of sign-up.
     */
    @Test
    fun aGalleryPictureIsUploadedThenTheSubscriptionScreenOpens() {
        val (app, _) = signUp()
        app.click(R.id.textViewSkip)
        assertTrue(app.runUntilAt(R.id.profilePictureFragment, 10))
        app.click(R.id.textViewUploadPhoto)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.buttonGallery)!!.tap()
        val gallery = shadowOf(app.activity).nextStartedActivityForResult
        val picture = File(app.activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "gallery.png")
        picture.outputStream().use {
            Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.MAGENTA) }.compress(Bitmap.CompressFormat.PNG, 100, it)
        }
        val uri = FileProvider.getUriForFile(app.activity, "com.galnozo.soullink.file_provider", picture)
        shadowOf(app.activity).receiveResult(gallery.intent, Activity.RESULT_OK, Intent().setData(uri))
        app.idle()
        app.click(R.id.buttonSave)
        assertTrue(app.runUntilAt(R.id.subscriptionFragment, 30))
        assertTrue(app.screen.requireArguments().getBoolean("isFromAuth"))
        val user = Backend.call("GET", "user/profile", token = app.activity.soulPreferences.loginResponse.accessToken)
            .getAsJsonObject("result")
        assertTrue(user["image"].asString.startsWith("user_"))
    }

    /**
     * J6: Google sign-up from the account screen. The test hands back the account as Google's
     * sign-in screen would (its ID token names the person); Firebase Auth signs in with it, the
     * server knows no such account (auth/login/social), so auth/register/social makes it and
     * additional info opens.
     */
    @Test
    fun googleSignUpRegistersTheSocialAccount() {
        val app = AppStart.launchToAccountScreen()
        app.click(R.id.imageViewGoogle)
        val signIn = shadowOf(app.activity).nextStartedActivityForResult
        val id = UUID.randomUUID().toString()
        val email = "google-${id.take(8)}@example.org"
        val encoder = Base64.getUrlEncoder().withoutPadding()
        val idToken = listOf(JSONObject().put("alg", "none"), JSONObject().put("sub", id).put("email", email).put("name", "Google Member"))
            .joinToString(".") { encoder.encodeToString(it.toString().toByteArray()) } + ".signature"
        val account = GoogleSignInAccount.zab(JSONObject().put("id", id).put("tokenId", idToken).put("email", email)
            .put("displayName", "Google Member").put("expirationTime", "${System.currentTimeMillis() / 1000 + 3600}")
            .put("obfuscatedIdentifier", id).put("grantedScopes", JSONArray()).toString())
        shadowOf(app.activity).receiveResult(signIn.intent, Activity.RESULT_OK, Intent().putExtra("googleSignInAccount", account))
        assertTrue(app.runUntilAt(R.id.additionalInformationFragment, 30))
        assertEquals("Google Member", app.activity.soulPreferences.user.fullName)
        assertEquals(email, app.activity.soulPreferences.user.email)
        val login = Backend.call("POST", "auth/login/social", JsonObject().apply {
            addProperty("socialId", "another-token"); addProperty("email", email)
        })
        assertEquals(200, login["statusCode"].asInt)
    }

    /** J6 with Facebook: the tap opens Facebook's sign-in screen (FacebookActivity, from facebook-common's manifest). */
    @Test
    fun facebookSignInOpensFacebooksScreen() {
        val app = AppStart.launchToAccountScreen()
        app.click(R.id.imageViewFacebook)
        assertEquals(FacebookActivity::class.java.name, shadowOf(app.activity).nextStartedActivityForResult.intent.component?.className)
    }

    /** From the first run's introduction to the account form, filled in and sent: additional info shows. */
    private fun signUp(): Pair<AppStart, String> {
        val app = AppStart.launchToAccountScreen()
        val email = "member-${UUID.randomUUID().toString().take(8)}@example.org"
        app.type(R.id.editTextFullName, "New Member")
        app.type(R.id.editTextEmail, email)
        app.type(R.id.editTextPassword, Backend.PASSWORD)
        app.type(R.id.editTextConfirmPassword, Backend.PASSWORD)
        app.click(R.id.checkboxAgreeWithPrivacyPolicy)
        app.click(R.id.buttonSignup)
        assertTrue(app.runUntilAt(R.id.additionalInformationFragment, 30))
        return app to email
    }
}
