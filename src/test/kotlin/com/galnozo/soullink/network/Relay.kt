/*
 * Starts a JDK HttpServer on a free loopback port as soon as it is built. Its one handler records
 * each request, then replays it with OkHttp to Backend.URL under the same path and query. The
 * answer's body goes through rewrite before its status, content type and bytes go back to the app.
 * A test builds the relay, calls pointAppHere before launching the app, reads calls afterwards,
 * and closes it with use so the defaults return.
 */
package com.galnozo.soullink.network

import android.os.Looper
import com.galnozo.soullink.R
import com.galnozo.soullink.start.Backend
import com.google.android.gms.tasks.Task
import com.google.firebase.Firebase
import com.google.firebase.remoteconfig.remoteConfig
import com.sun.net.httpserver.HttpServer
import okhttp3.Headers
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.robolectric.Shadows.shadowOf
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors

/**
 * A test's own relay in front of the backend replacement, on a port of its own: it records each
 * request the app sends (path and headers) and passes it on; [rewrite] may change an answer's body
 * (path without query, body). [pointAppHere] makes it the app's remote config `baseUrl`, as the
 * remote config would; [close] puts the bundled defaults back.
 */
internal class Relay(private val rewrite: (String, String) -> String = { _, body -> body }) : AutoCloseable {
    // path has no leading slash and no query; headers are kept as received, repeats included.
    class Call(val method: String, val path: String, val headers: Headers)

    // A copy-on-write list, because the server's pool threads add to it while the test thread
    // reads it.
    val calls = CopyOnWriteArrayList<Call>()
    private val client = OkHttpClient()
    // Port 0 lets the system pick a free port; url reads the port actually bound.
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    val url: String get() = "http://127.0.0.1:${server.address.port}/"

    init {
        server.createContext("/") { exchange ->
            exchange.use {
                // For example, "/auth/refresh?a=1" gives "auth/refresh", which is appended to
                // Backend.URL.
                val path = it.requestURI.rawPath.removePrefix("/")
                val headers = Headers.Builder().apply {
                    it.requestHeaders.forEach { (name, values) -> values.forEach { value -> add(name, value) } }
                }.build()
                // The call is recorded before it is forwarded, so it is listed even if forwarding
                // then fails.
                calls.add(Call(it.requestMethod, path, headers))
                val body = it.requestBody.readBytes()
                // Host and Content-Length are dropped so OkHttp sets them for the new target and
                // body; GET and HEAD get no body because OkHttp refuses one for them.
                val request = Request.Builder().url(Backend.URL + path + (it.requestURI.rawQuery?.let { q -> "?$q" } ?: ""))
                    .headers(headers.newBuilder().removeAll("Host").removeAll("Content-Length").build())
                    .method(it.requestMethod, if (it.requestMethod == "GET" || it.requestMethod == "HEAD") null
                        else body.toRequestBody(headers["Content-Type"]?.toMediaTypeOrNull()))
                    .build()
                client.newCall(request).execute().use { answer ->
                    val bytes = rewrite(path, answer.body!!.string()).toByteArray()
                    answer.header("Content-Type")?.let { type -> it.responseHeaders.set("Content-Type", type) }
                    // The length comes from the rewritten bytes, so rewrite may change the body's
                    // size.
                    it.sendResponseHeaders(answer.code, bytes.size.toLong())
                    it.responseBody.write(bytes)
                }
            }
        }
        // Four threads let concurrent app calls proceed while one forward blocks.
        server.executor = Executors.newFixedThreadPool(4)
        server.start()
    }

    fun pointAppHere() = await(Firebase.remoteConfig.setDefaultsAsync(mapOf("config" to """{"baseUrl":"$url"}""")))

    override fun close() {
        await(Firebase.remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults))
        server.stop(0)
    }

    // There is no timeout: if the task never completes, this loops forever.
    private fun await(task: Task<*>) {
        while (!task.isComplete) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }
}
