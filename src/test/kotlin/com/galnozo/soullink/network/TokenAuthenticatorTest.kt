/*
 * Drives TokenAuthenticator directly, with no server. The test stores old tokens in real
 * preferences and passes in a fake AuthApiService whose refresh fails with HTTP 401. It then hands
 * authenticate a made-up 401 response. Three things are checked: authenticate returns null, the
 * stored access token is unchanged, and exactly one LogoutHome(true) reaches this class through
 * the default EventBus. setUp must register the subscriber and swap the Main dispatcher before the
 * test runs, and tearDown undoes both.
 */
package com.galnozo.soullink.network

import com.galnozo.soullink.events.LogoutHome
import com.galnozo.soullink.models.TokenResponse
import com.galnozo.soullink.models.datamodels.UserAuth
import com.galnozo.soullink.utils.preferences.SoulPreferences
import com.github.pwittchen.prefser.library.rx2.Prefser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.HttpException

/** J58: what happens to a call answered 401 when the refresh itself is refused. */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TokenAuthenticatorTest {
    /**
     * Holds every LogoutHome delivered; comparing it with a one-element list also rules out
     * duplicate events.
     */
    private val logouts = mutableListOf<LogoutHome>()

    @Subscribe
    fun onLogout(event: LogoutHome) {
        logouts.add(event)
    }

    @Before
    fun setUp() {
        // With an unconfined Main, work the code under test sends to Dispatchers.Main runs at
        // once, before the assertions.
        Dispatchers.setMain(UnconfinedTestDispatcher())
        EventBus.getDefault().register(this)
    }

    @After
    fun tearDown() {
        // Without unregistering, this instance would keep receiving events posted by later tests.
        EventBus.getDefault().unregister(this)
        Dispatchers.resetMain()
    }

    @Test
    fun aRefusedRefreshGivesUpAndEndsTheSession() {
        val preferences = SoulPreferences(Prefser(RuntimeEnvironment.getApplication()))
        preferences.loginResponse = UserAuth(accessToken = "old-access", refreshToken = "old-refresh")
        // Only the refresh call is faked; its HttpException carries a 401 status and a JSON error
        // body.
        val refusing = object : AuthApiService {
            override suspend fun refreshAuthToken(requestBody: HashMap<String, String>): TokenResponse =
                throw HttpException(retrofit2.Response.error<Any>(401,
                    """{"statusCode":401,"message":["Invalid refresh token"],"result":null}"""
                        .toResponseBody("application/json".toMediaType())))
        }
        val rejected = Response.Builder()
            .request(Request.Builder().url("https://localhost/user/profile").build())
            .protocol(Protocol.HTTP_1_1).code(401).message("Unauthorized").build()

        // No retry: OkHttp hands the 401 back instead of asking again with the same token.
        assertNull(TokenAuthenticator(refusing, preferences).authenticate(null, rejected))
        // The failed refresh must leave the stored token untouched.
        assertEquals("old-access", preferences.loginResponse.accessToken)
        assertEquals(listOf(LogoutHome(true)), logouts)
    }
}
