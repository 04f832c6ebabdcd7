package com.galnozo.soullink.start

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import java.util.UUID

/**
 * A test's own calls to the backend replacement (stubs/server), to set up what a job needs before
 * the app runs: an account, a paid subscription. The app itself never calls this.
 */
object Backend {
    const val URL = "http://127.0.0.1:8089/"
    const val PASSWORD = "Secret#123"
    private val client = OkHttpClient()

    fun call(method: String, path: String, body: JsonObject? = null, token: String? = null, headers: Map<String, String> = emptyMap()): JsonObject {
        val request = Request.Builder().url(URL + path).header("secret", "YOUR_API_SECRET")
            .apply { if (token != null) header("Authorization", "Bearer $token") }
            .apply { headers.forEach { (name, value) -> header(name, value) } }
            .method(method, body?.toString()?.toRequestBody("application/json".toMediaType()))
            .build()
        client.newCall(request).execute().use { return JsonParser.parseString(it.body!!.string()).asJsonObject }
    }

    /** An account on the server; [auth] is the server's answer to its registration (tokens). */
    class Account(val email: String, val auth: JsonObject) {
        val token: String get() = auth["accessToken"].asString
    }

    /** Registers a new account with an email of its own; [subscribed] records a monthly plan for it. */
    fun account(subscribed: Boolean = false): Account {
        val email = "user-${UUID.randomUUID().toString().take(8)}@example.org"
        val result = call("POST", "auth/register", JsonObject().apply {
            addProperty("email", email); addProperty("password", PASSWORD)
            addProperty("confirmPassword", PASSWORD); addProperty("fullName", "Test User")
        }).getAsJsonObject("result")
        val account = Account(email, result)
        if (subscribed) call("POST", "subscription/subscribe/android", JsonObject().apply {
            addProperty("receipt", "receipt-$email"); addProperty("type", "monthly"); addProperty("price", "9.99")
        }, account.token)
        return account
    }
}
