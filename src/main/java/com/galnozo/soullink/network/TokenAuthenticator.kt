/*
 * Refreshes the access token when OkHttp reports a 401 and retries the failed request with the new
 * token. authenticate blocks the OkHttp thread while getUpdatedToken posts the stored refresh
 * token to authApiService. On success, the stored login response is updated and the request is
 * rebuilt. Otherwise, null tells OkHttp to stop and hand back the 401.
 */
package com.galnozo.soullink.network

import com.galnozo.soullink.managers.ApiHandler
import com.galnozo.soullink.models.TokenResponse
import com.galnozo.soullink.utils.ResponseState
import com.galnozo.soullink.utils.preferences.SoulPreferences
import javax.inject.Singleton
import kotlinx.coroutines.runBlocking
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

@Singleton
class TokenAuthenticator(
    private val authApiService: AuthApiService,
    private val soulPreferences: SoulPreferences
) : Authenticator {
    override fun authenticate(route: Route?, response: Response): Request? {
        return runBlocking {
            val responseState = getUpdatedToken()
            if (responseState is ResponseState.Success) {
                // The new tokens are stored, so the retried request and later calls send them.
                soulPreferences.loginResponse = soulPreferences.loginResponse.apply {
                    // If the reply has no access token, the old one is kept, while the refresh
                    // token is always replaced, even by null.
                    accessToken = responseState.data.accessToken ?: accessToken
                    refreshToken = responseState.data.refreshToken
                }
                response.request.newBuilder()
                    .header("Authorization", "Bearer ${soulPreferences.loginResponse.accessToken}")
                    .addHeader("secret", "YOUR_SECRET").build()
            } else {
                null
            }
        }
    }

    private suspend fun getUpdatedToken(): ResponseState<TokenResponse> {
        return ApiHandler.safeApiCall {
            val refreshTokenMap = HashMap<String, String>().apply {
                // With no stored refresh token, an empty string is sent.
                put("refreshToken", soulPreferences.loginResponse.refreshToken ?: "")
            }
            authApiService.refreshAuthToken(refreshTokenMap)
        }
    }
}
