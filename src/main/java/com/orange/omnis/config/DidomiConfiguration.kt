package com.orange.omnis.config

/**
 * Consent SDK settings; the vendor and purpose ids are those whose consent analytics needs.
 */
data class DidomiConfiguration(
    val apiKey: String? = null,
    val analyticsRelatedVendorIds: Set<String>? = null,
    val analyticsRelatedPurposeIds: Set<String>? = null,
)
