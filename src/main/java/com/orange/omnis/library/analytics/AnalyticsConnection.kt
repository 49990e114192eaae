/*
 * Connection states; LaunchApp reports the constant name under its connection detail.
 */
package com.orange.omnis.library.analytics

enum class AnalyticsConnection {
    AUTHENTICATED,
    CONNECTED,
    PROSPECT,
    INFOCACHE
}
