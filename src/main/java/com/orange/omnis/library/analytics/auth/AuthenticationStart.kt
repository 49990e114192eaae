/*
 * Analytics event 'authentication_start' with two parameters, network and authentication type,
 * each sent as its enum constant name.
 */
package com.orange.omnis.library.analytics.auth

import com.orange.omnis.library.analytics.AnalyticsAuthenticationType
import com.orange.omnis.library.analytics.AnalyticsNetwork
import com.orange.omnis.library.analytics.AnalyticsTag

class AuthenticationStart(network: AnalyticsNetwork, authenticationType: AnalyticsAuthenticationType) :
    AnalyticsTag(
        "authentication_start", mapOf(
            "network" to network.name, "authentication_type" to authenticationType.name
        )
    )
