/*
 * Bundles the HTTP client settings of the Kappti builder with its phone number size, both prefixes
 * and the exit code; these last three default to empty.
 */
package com.orange.omnis.config

import com.orange.omnis.data.network.ApiHttpClientConfig

data class KapptiBuilderConfiguration(
    val httpClientConfiguration: ApiHttpClientConfig,
    val internationalPhoneSize: Int,
    val internationalPhoneNumberPrefix: String = "",
    val nationalPhoneNumberPrefix: String = "",
    val exitCode: String = "",
)
