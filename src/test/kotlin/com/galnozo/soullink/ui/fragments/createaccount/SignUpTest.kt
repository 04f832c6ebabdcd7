package com.galnozo.soullink.ui.fragments.createaccount

import android.app.Activity
import android.content.Intent
import com.galnozo.soullink.R
import com.galnozo.soullink.start.AppStart
import com.galnozo.soullink.start.Backend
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

    /** J8: gender and phone go to user/update-profile, then the picture screen opens. */
    @Test
    fun additionalInfoIsSavedOnTheServerThenThePictureScreenOpens() {
        val (app, _) = signUp()
        app.click(R.id.radioButtonFemale)
        app.type(R.id.editTextPhoneNumber, "5551234567")
        app.click(R.id.buttonNext)
        assertTrue(app.runUntilAt(R.id.profilePictureFragment, 30))
        val user = Backend.call("GET", "user/profile", token = app.activity.soulPreferences.loginResponse.accessToken)
            .getAsJsonObject("result")
        assertEquals("Female", user["gender"].asString)
        assertEquals("5551234567", user["phone"].asString)
        assertEquals("Female", app.activity.soulPreferences.user.gender)
    }

    /** J9: skipping the picture (after skipping the info) opens the subscription screen as part of sign-up. */
    @Test
    fun skippingThePictureOpensTheSubscriptionScreen() {
        val (app, _) = signUp()
        app.click(R.id.textViewSkip)
        assertTrue(app.runUntilAt(R.id.profilePictureFragment, 10))
        app.click(R.id.textViewSkip)
        assertTrue(app.runUntilAt(R.id.subscriptionFragment, 10))
        assertTrue(app.screen.requireArguments().getBoolean("isFromAuth"))
    }

    /**
     * J6: Google sign-up from the account screen. The test hands back the account as Google's
     * sign-in screen would (its ID token names the person); Firebase Auth signs in with it, the
     * server knows no such account (auth/login/social), so auth/register/social makes it and
     * additional info opens.
     */
    @Test
    fun googleSignUpRegistersTheSocialAccount() {
        val app = AppStart.launch()
        assertTrue(app.runUntilAt(R.id.introductionFragment))
        app.click(R.id.textCreateAnAccount)
        assertTrue(app.runUntilAt(R.id.createAccountFragment, 10))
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

    /** From the first run's introduction to the account form, filled in and sent: additional info shows. */
    private fun signUp(): Pair<AppStart, String> {
        val app = AppStart.launch()
        assertTrue(app.runUntilAt(R.id.introductionFragment))
        app.click(R.id.textCreateAnAccount)
        assertTrue(app.runUntilAt(R.id.createAccountFragment, 10))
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
