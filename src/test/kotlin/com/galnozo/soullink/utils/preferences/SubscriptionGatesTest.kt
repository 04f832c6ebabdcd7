package com.galnozo.soullink.utils.preferences

import com.galnozo.soullink.models.Subscription
import com.galnozo.soullink.models.datamodels.User
import com.galnozo.soullink.models.datamodels.UserAuth
import com.github.pwittchen.prefser.library.rx2.Prefser
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The stored login and plan that open or close the paid features, as the screens read them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SubscriptionGatesTest {
    private val preferences = SoulPreferences(Prefser(RuntimeEnvironment.getApplication()))
    private val signedIn = UserAuth(accessToken = "access", refreshToken = "refresh")

    private fun subscribedWith(status: String?, login: UserAuth = signedIn): Boolean {
        preferences.loginResponse = login
        preferences.subscription = Subscription(status = status)
        return preferences.isSubscribedUser()
    }

    /** The gate of the paid features: an active or cancelled (still running) plan of a signed-in user. */
    @Test
    fun onlyARunningPlanOfAUserWhoIsNoGuestIsSubscribed() {
        assertTrue(subscribedWith("active"))
        assertTrue(subscribedWith("cancelled"))
        assertFalse(subscribedWith("expired"))
        assertFalse(subscribedWith(null))
        assertFalse(subscribedWith("active", UserAuth(accessToken = "access", refreshToken = "refresh", isGuest = true)))
    }

    /**
     * J54 and J55: a paused plan is offered a resume, a web plan is cancelled in the app only while
     * fully active, and the refresh on resume needs both tokens.
     */
    @Test
    fun managingThePlanFollowsItsStatusAndPlatform() {
        preferences.subscription = Subscription(status = "paused", platform = "google")
        assertTrue(preferences.isSubscriptionPaused())
        assertFalse(preferences.isSubscribedUser())
        assertFalse(preferences.subscription.isWeb())

        preferences.subscription = Subscription(status = "cancelled", platform = "WEB")
        assertTrue(preferences.subscription.isWeb())
        assertFalse(preferences.subscription.isCompletelyActive())
        preferences.subscription = Subscription(status = "active", platform = "web")
        assertTrue(preferences.subscription.isCompletelyActive())

        preferences.loginResponse = UserAuth(accessToken = "access", refreshToken = null)
        assertFalse(preferences.isLoggedIn())
        preferences.loginResponse = signedIn
        assertTrue(preferences.isLoggedIn())
    }

    /** J47: change password is closed to accounts made through a sign-in provider, and only to them. */
    @Test
    fun onlyAProviderRegistrationIsASocialAccount() {
        preferences.user = User(registerType = "google.com")
        assertTrue(preferences.isSocialUser())
        preferences.user = User(registerType = null)
        assertFalse(preferences.isSocialUser())
    }
}
