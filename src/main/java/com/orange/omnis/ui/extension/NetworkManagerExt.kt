package com.orange.omnis.ui.extension

import com.orange.omnis.domain.NetworkManager
import com.orange.omnis.library.analytics.AnalyticsNetwork

/**
 * The network that analytics events report: Wi-Fi first, then mobile data, else none.
 */
fun NetworkManager.getAnalyticsNetwork(): AnalyticsNetwork = when {
    isWifiTransport() -> AnalyticsNetwork.WIFI
    isCellularTransport() -> AnalyticsNetwork.DATA
    else -> AnalyticsNetwork.NO_NETWORK
}
