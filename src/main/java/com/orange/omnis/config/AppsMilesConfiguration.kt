/*
 * Partner credentials, app id and base URL. None of them has a default.
 */
package com.orange.omnis.config

data class AppsMilesConfiguration(
    val partnerId: String,
    val partnerSecret: String,
    val appId: String,
    val baseUrl: String,
)
