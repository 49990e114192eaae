package com.orange.omnis.library.analytics.auth

import com.orange.omnis.library.analytics.AnalyticsNetwork
import com.orange.omnis.library.analytics.AnalyticsTag

/**
 * Events related to the authentication
 */
class AuthenticationLogout(
    network: AnalyticsNetwork
) : AnalyticsTag("authentication_logout", mapOf("network" to network.name))
