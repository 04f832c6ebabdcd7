package com.galnozo.soullink.network

import com.galnozo.soullink.managers.FirebaseConfigManager
import com.galnozo.soullink.utils.preferences.SoulPreferences
import javax.inject.Singleton
import okhttp3.Interceptor
import okhttp3.Response

@Singleton
class HeaderInterceptor(
    val soulPreferences: SoulPreferences,
    private val firebaseConfigManager: FirebaseConfigManager
) : Interceptor {
    /**
     * Runs on every call through the client. It rewrites the localhost prefix to the configured
     * base URL and attaches the auth and platform headers.
     */
    override fun intercept(chain: Interceptor.Chain): Response {

        // The config is read per request, so a new base URL takes effect without rebuilding the
        // client.
        val firebaseConfig = firebaseConfigManager.firebaseConfig
        val baseUrl = firebaseConfig?.baseUrl ?: "https://api.example/"

        // Ensure the base URL starts with "http" or "https"
        val validBaseUrl = if (!baseUrl.startsWith("http") && !baseUrl.startsWith("https")) {
            "https://api.example/" // Default to HTTPS if no protocol is provided
        } else {
            baseUrl
        }

        val originalRequest = chain.request()

        // Dynamically update the base URL
        val url = originalRequest.url.toString().replace("https://localhost/", validBaseUrl)
        // Build the new request with the updated URL
        val newRequest = originalRequest.newBuilder()
            .url(url)
            .addHeader("Authorization", "Bearer ${soulPreferences.loginResponse.accessToken}")
            .addHeader("secret", "YOUR_API_SECRET")
            .addHeader("platform", "android")
            .build()
        return chain.proceed(newRequest)
    }
}
