package com.orange.omnis.config

/**
 * How credit amounts are shown: currency before the value or after it, and decimal count.
 */
data class CurrencyConfiguration(
    val isCurrencyPrefixed: Boolean = false,
    val decimalsCount: Int = 2,
)
