/*
 * Publishes network connectivity as LiveData while it has active observers: becoming active
 * registers a ConnectivityManager callback, and becoming inactive unregisters it. The callback
 * posts a connected value only once a network reports both the internet and validated
 * capabilities, and posts a disconnected value when the network is lost. Each value also carries
 * whether the active network is unmetered.
 */
package com.galnozo.soullink.utils

import android.annotation.TargetApi
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import androidx.lifecycle.LiveData

class ConnectionLiveData(val context: Context) : LiveData<NetworkConnection>() {

    /**
     * "connectivity" is the value of Context.CONNECTIVITY_SERVICE.
     */
    private var connectivityManager: ConnectivityManager =
        context.getSystemService("connectivity") as ConnectivityManager
    /**
     * Matches networks that have the internet capability over either cellular or Wi-Fi; the
     * request-based registration below API 24 uses it.
     */
    private val networkRequestBuilder = NetworkRequest.Builder()
        .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
        .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
    /**
     * Holds the most recently built callback; onInactive unregisters whatever this holds, so
     * onActive must run first.
     */
    private lateinit var connectivityManagerCallback: ConnectivityManager.NetworkCallback

    override fun onActive() {
        super.onActive()
        // API 24 and up track the system default network; older versions register against the
        // request built above, and both use the same callback.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            connectivityManager.registerDefaultNetworkCallback(getConnectivityMarshmallowManagerCallback())
        } else {
            marshmallowNetworkAvailableRequest()
        }
    }

    override fun onInactive() {
        super.onInactive()
        connectivityManager.unregisterNetworkCallback(connectivityManagerCallback)
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private fun lollipopNetworkAvailableRequest() {
        connectivityManager.registerNetworkCallback(networkRequestBuilder.build(), getConnectivityLollipopManagerCallback())
    }

    @TargetApi(Build.VERSION_CODES.M)
    private fun marshmallowNetworkAvailableRequest() {
        connectivityManager.registerNetworkCallback(networkRequestBuilder.build(), getConnectivityMarshmallowManagerCallback())
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private fun getConnectivityLollipopManagerCallback(): ConnectivityManager.NetworkCallback {
        connectivityManagerCallback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                postValue(getResult(true, connectivityManager.isActiveNetworkMetered))
            }

            override fun onLost(network: Network) {
                postValue(getResult(false))
            }
        }
        return connectivityManagerCallback
    }

    @TargetApi(Build.VERSION_CODES.M)
    private fun getConnectivityMarshmallowManagerCallback(): ConnectivityManager.NetworkCallback {
        connectivityManagerCallback = object : ConnectivityManager.NetworkCallback() {
            override fun onCapabilitiesChanged(
                network: Network,
                networkCapabilities: NetworkCapabilities
            ) {
                // A network that has internet but is not yet validated posts nothing, so the last
                // posted value stays.
                val hasInternet =
                    networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                val validated = networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
                if (hasInternet) {
                    if (validated) {
                        postValue(getResult(true, connectivityManager.isActiveNetworkMetered))
                    }
                }
            }

            override fun onLost(network: Network) {
                postValue(getResult(false))
            }
        }
        return connectivityManagerCallback
    }


    /**
     * The second argument is the inverse of metered: a metered active network gives (true, false),
     * and a loss gives (false, true) because isMobileData defaults to false.
     */
    private fun getResult(isConnected: Boolean, isMobileData: Boolean = false) = NetworkConnection(isConnected, !isMobileData)
}
