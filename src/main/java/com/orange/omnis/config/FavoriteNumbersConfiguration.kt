package com.orange.omnis.config

/**
 * Null [authorizedNumbersPatterns] falls back to the country's MSISDN pattern.
 */
data class FavoriteNumbersConfiguration(
    val updateNumberEnabled: Boolean = true,
    val deleteNumberEnabled: Boolean = true,
    val checkNumbersPattern: Boolean = true,
    val authorizedNumbersPatterns: List<CountryMsisdnPattern>? = null,
    val activationLink: String? = null,
    val displayMessageFromBackend: Boolean = true,
)
