package com.orange.omnis.domain

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities

/**
 * Manages network and reflect the status.
 */
class NetworkManager internal constructor(context: Context) {
    // TODO: Find a proper way to be notified of the current network status
    private val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    /** Based on state of connectivity manager */
    val isOnline: Boolean get() {
        // Online means the active network uses cellular or Wi-Fi transport. Other transports, such
        // as Ethernet, count as offline, and whether the network has validated internet access is
        // not checked.
        return (isCellularTransport() || isWifiTransport())
    }

    fun isCellularTransport() = checkTransport(NetworkCapabilities.TRANSPORT_CELLULAR, ConnectivityManager.TYPE_MOBILE)

    fun isWifiTransport() = checkTransport(NetworkCapabilities.TRANSPORT_WIFI, ConnectivityManager.TYPE_WIFI)

    // Only the transport is checked; the legacy network type is not used.
    private fun checkTransport(capability: Int, deprecatedNetworkType: Int) = hasCapabilities(listOf(capability))

    // Checks whether the active network has any of the given transports.
    private fun hasCapabilities(capabilities: List<Int>): Boolean {
        // Read on every call, so the result reflects the moment of the call. It is null when there
        // is no default network, which yields false.
        val network: Network? = connectivityManager.activeNetwork
        val networkCapabilities: NetworkCapabilities? = connectivityManager.getNetworkCapabilities(network)

        // Only check transport when network capabilities are available.
        return network != null &&
                networkCapabilities != null &&
                capabilities.any { networkCapabilities.hasTransport(it) }
    }
}
