/*
 * Names the country and an optional service; the endpoint base defaults to TB2.
 */
package com.orange.omnis.config

data class WassupTranslatorConfiguration(
    val country: String,
    val service: String? = null,
    val customEndpointBase: String = "TB2",
)
