package com.orange.omnis.config

/**
 * The codes the PUK screen shows; null when none is configured.
 */
data class PukCodeConfiguration(
    val pukCodes: List<PukCode>? = null
)
