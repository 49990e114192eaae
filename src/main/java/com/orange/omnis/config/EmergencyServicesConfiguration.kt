package com.orange.omnis.config

/**
 * Which emergency services a plan offers; none by default.
 */
data class EmergencyServicesConfiguration(
    val creditsServiceAvailable: Boolean = false,
    val bundlesServiceAvailable: Boolean = false,
)
