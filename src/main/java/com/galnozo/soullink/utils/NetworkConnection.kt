/*
 * Holds connectivity state: whether a network is up and whether it is Wi-Fi.
 */
package com.galnozo.soullink.utils

data class NetworkConnection(val isConnected: Boolean, val isWifi: Boolean = false)
