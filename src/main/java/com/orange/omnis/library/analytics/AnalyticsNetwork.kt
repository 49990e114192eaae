/*
 * Network states; LaunchApp reports the constant name under its network detail.
 */
package com.orange.omnis.library.analytics

enum class AnalyticsNetwork {
    WIFI,
    DATA,
    NO_NETWORK
}
