/*
 * Analytics event 'authentication_error' with three parameters: the network and authentication
 * type, each sent as its enum constant name, and the raw error code string.
 */
package com.orange.omnis.library.analytics.auth

import com.orange.omnis.library.analytics.AnalyticsAuthenticationType
import com.orange.omnis.library.analytics.AnalyticsNetwork
import com.orange.omnis.library.analytics.AnalyticsTag

class AuthenticationError(
    network: AnalyticsNetwork,
    authenticationType: AnalyticsAuthenticationType,
    errorCode: String
) :
    AnalyticsTag(
        "authentication_error", mapOf(
            "network" to network.name, "authentication_type" to authenticationType.name,
            "error_code" to errorCode
        )
    )
