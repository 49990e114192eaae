package com.orange.omnis.config

/**
 * Null leaves the tariff name length unlimited.
 */
data class EcareConfiguration(
    val maxAllowedTariffNameLength: Int? = null
)
