/*
 * Launch event that reports network and connection by constant name. For example, WIFI and
 * CONNECTED arrive as launch_app with network wifi and connection connected once logEvent
 * lowercases them.
 */
package com.orange.omnis.library.analytics

class LaunchApp(network: AnalyticsNetwork, connection: AnalyticsConnection) : AnalyticsTag(
    name = "launch_app",
    details = mapOf(
        "network" to network.name,
        "connection" to connection.name,
    )
) {
    // authenticationType is not sent
    @Deprecated("authenticationType is ignored")
    constructor(network: AnalyticsNetwork, connection: AnalyticsConnection, authenticationType: AnalyticsAuthenticationType): this(
        network = network,
        connection = connection
    )
}
