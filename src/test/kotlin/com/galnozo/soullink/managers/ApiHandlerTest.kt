/*
 * Runs ApiHandler.safeApiCall against hand-made outcomes and checks the ResponseState it returns.
 * The outcomes are a body with errors but no result, HttpExceptions with JSON or unreadable
 * bodies, a 401 body, and an IOException. Around each test, the class registers itself on the
 * default EventBus so onLogout records any LogoutHome posted. It also sets Dispatchers.Main to an
 * unconfined test dispatcher, so work dispatched to Main runs at once inside runTest.
 */
package com.galnozo.soullink.managers

import com.galnozo.soullink.events.LogoutHome
import com.galnozo.soullink.models.ApiResponse
import com.galnozo.soullink.utils.ResponseState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.runTest
import kotlinx.coroutines.test.setMain
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.HttpException
import retrofit2.Response
import java.io.IOException

/** How a call's outcome becomes the state the screens show. */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ApiHandlerTest {
    /**
     * JUnit makes a new instance for each test, so this list starts empty every time; asserting it
     * is empty shows no logout was posted.
     */
    private val logouts = mutableListOf<LogoutHome>()

    @Subscribe
    fun onLogout(event: LogoutHome) {
        logouts.add(event)
    }

    @Before
    fun setUp() {
        // Set before registering and reset after unregistering, so no test leaves Main replaced
        // for the tests that follow.
        Dispatchers.setMain(UnconfinedTestDispatcher())
        EventBus.getDefault().register(this)
    }

    @After
    fun tearDown() {
        EventBus.getDefault().unregister(this)
        Dispatchers.resetMain()
    }

    /**
     * Builds the exception Retrofit throws for a non-2xx response, with the given status and a
     * JSON-typed error body, so safeApiCall's error path reads it as if a server had sent it.
     */
    private fun httpError(status: Int, body: String) =
        HttpException(Response.error<Any>(status, body.toResponseBody("application/json".toMediaType())))

    @Test
    fun errorsInTheBodyWithNoResultFailWithTheJoinedMessages() = runTest {
        val state = ApiHandler.safeApiCall {
            ApiResponse(200, error = arrayListOf("Title is taken", "Too short"), result = null)
        }
        // The two error strings come back joined by a bare comma, with the body's status 200 as
        // the code and no network flag.
        assertEquals(ResponseState.Failure(false, 200, null, "Title is taken,Too short"), state)
        // When a result is present, errors in the body do not make the call fail.
        val withResult = ApiHandler.safeApiCall { ApiResponse(200, error = arrayListOf("note"), result = 5) }
        assertTrue(withResult is ResponseState.Success)
    }

    @Test
    fun anHttpErrorShowsTheBodysMessageWithTheHttpStatus() = runTest {
        val state = ApiHandler.safeApiCall<ApiResponse<Any>> {
            throw httpError(409, """{"statusCode":409,"message":["Email already exists"],"result":null}""")
        }
        state as ResponseState.Failure
        assertEquals(409, state.errorCode)
        assertEquals("Email already exists", state.errorMsg)
        // A 409 is an ordinary failure and posts no logout.
        assertTrue(logouts.isEmpty())
    }

    @Test
    fun aBodyWithStatusCode401ExpiresTheSession() = runTest {
        val state = ApiHandler.safeApiCall<ApiResponse<Any>> {
            throw httpError(401, """{"statusCode":401,"message":["Unauthorized"],"result":null}""")
        }
        assertEquals(ResponseState.SessionExpired, state)
        // The 401 both turns the state into SessionExpired and posts exactly one LogoutHome(true).
        assertEquals(listOf(LogoutHome(true)), logouts)
    }

    @Test
    fun anUnreadableErrorBodyKeepsTheDefaults() = runTest {
        // The non-JSON body cannot be parsed, so the HTTP status is kept and the message falls
        // back to the generic text.
        val state = ApiHandler.safeApiCall<ApiResponse<Any>> { throw httpError(500, "<html>oops</html>") }
        state as ResponseState.Failure
        assertEquals(500, state.errorCode)
        assertEquals("Something went wrong. Please try again later", state.errorMsg)
    }

    @Test
    fun noConnectionIsANetworkError() = runTest {
        val state = ApiHandler.safeApiCall<ApiResponse<Any>> { throw IOException("refused") }
        state as ResponseState.Failure
        assertTrue(state.isNetworkError)
        // Only the start of the message is fixed, so any text after it can change without breaking
        // this test.
        assertTrue(state.errorMsg.startsWith("No Internet connection"))
    }
}
