package com.orange.phone.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

/**
 * The quality of the device's data connection.
 */
public final class ConnectionUtil {

    /** The downstream bandwidth (kbps) from which a mobile connection counts as fast. */
    private static final int FAST_BANDWIDTH_KBPS = 2000;

    private ConnectionUtil() {
    }

    /**
     * Whether the active connection is fast enough for high-definition pictures: Wi-Fi or Ethernet,
     * or a connection of at least {@link #FAST_BANDWIDTH_KBPS} down.
     */
    public static boolean isFastConnection(Context context) {
        ConnectivityManager connectivityManager = context.getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = connectivityManager == null ? null
                : connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
        if (capabilities == null) {
            return false;
        }
        return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                || capabilities.getLinkDownstreamBandwidthKbps() >= FAST_BANDWIDTH_KBPS;
    }
}
