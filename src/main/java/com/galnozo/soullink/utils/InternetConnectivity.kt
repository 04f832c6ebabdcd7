/*
 * Tracks whether the device has a network and, while it does, checks every 5 seconds on the main
 * thread whether a DNS lookup succeeds. It calls showNoInternetBar or hideInternetBar depending on
 * the result. registerNetworkAvailabilityCallback must be called first; the system callback then
 * sets isNetworkConnected and starts polling when a network appears. Each poll reschedules itself
 * while the flag stays true and removes the handler once the flag is false. The two bar actions
 * are public vars, so the UI can supply its own; both start as no-ops.
 */
package com.galnozo.soullink.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import android.os.Handler
import android.os.Looper
import java.net.InetAddress
import java.net.UnknownHostException
import java.util.concurrent.Callable
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

object InternetConnectivity {

    @Volatile
    private var isNetworkConnected: Boolean = false

    var showNoInternetBar: () -> Unit = ShowNoInternetBarAction
    var hideInternetBar: () -> Unit = HideInternetBarAction

    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        // This can fire more than once. Repeated calls are harmless because
        // startInternetConnectivityCheck only creates a handler when none exists.
        override fun onAvailable(network: Network) {
            isNetworkConnected = true
            startInternetConnectivityCheck()
        }

        // Only clears the flag; the running poll sees it on its next run and stops itself.
        override fun onLost(network: Network) {
            isNetworkConnected = false
        }
    }

    fun registerNetworkAvailabilityCallback(context: Context) {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // registerDefaultNetworkCallback needs API 24; older versions watch any network that has
        // the internet capability instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            connectivityManager.registerDefaultNetworkCallback(networkCallback)
        } else {
            val networkRequest = NetworkRequest.Builder()
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .build()
            connectivityManager.registerNetworkCallback(networkRequest, networkCallback)
        }
    }

    /**
     * Resolves "google.com" on a background thread and blocks the caller for at most 1500 ms. It
     * returns true only when an address with at least one byte comes back. A timeout, interruption
     * or execution failure yields false.
     */
    fun isInternetConnectionAvailable(): Boolean {
            try {
                // A new single-thread executor is created for each call. Calling shutdown right
                // after submit lets its thread end once the task finishes.
                val executor = Executors.newSingleThreadExecutor()
                val future = executor.submit(Callable<InetAddress?> {
                    try {
                        return@Callable InetAddress.getByName("google.com")
                    }
                    catch (e: UnknownHostException) {

                    }
                    // An unresolvable name gives null, which the caller below turns into false.
                    return@Callable null
                })
                executor.shutdown()

                val inetAddress = future?.get(1500, TimeUnit.MILLISECONDS)
                future?.cancel(true)
                if (inetAddress == null) {
                    return false
                }
                return inetAddress.address.isNotEmpty()
            } catch (e: InterruptedException) {

            } catch (e: ExecutionException) {

            } catch (e: TimeoutException) {

            }
        return false
    }

    /**
     * Non-null only while polling is active, so it also serves as the "already running" marker for
     * startInternetConnectivityCheck.
     */
    private var internetCheckHandler: Handler? = null
    private val internetCheckRunnable = object : Runnable {
        override fun run() {
            if (!isInternetConnectionAvailable()) {
                showNoInternetBar()
            } else {
                hideInternetBar()
            }
            // Locks the same monitor as the @Synchronized start and stop methods, so reading the
            // flag and rescheduling cannot interleave with a start or stop.
            synchronized(InternetConnectivity) {
                if (isNetworkConnected) {
                    // Example: while the network stays up, runs repeat about every 5000 ms plus
                    // the lookup time of up to 1500 ms.
                    internetCheckHandler?.postDelayed(this, 5000)
                } else {
                    // This is reached while the monitor is already held; JVM monitors are
                    // reentrant, so the @Synchronized stop does not deadlock.
                    stopInternetConnectivityCheck()
                }
            }
        }
    }

    @Synchronized
    fun startInternetConnectivityCheck() {
        // The guard stops a second start from posting a second chain of runnables.
        if (internetCheckHandler == null) {
            internetCheckHandler = Handler(Looper.getMainLooper())
            internetCheckHandler?.post(internetCheckRunnable)
        }
    }

    @Synchronized
    private fun stopInternetConnectivityCheck() {
        // Removing the pending runnable and clearing the handler lets the next onAvailable start a
        // fresh chain.
        internetCheckHandler?.removeCallbacks(internetCheckRunnable)
        internetCheckHandler = null
    }
}
