/*
 * Enriched call data: number, subject, and an optional fallback URL defaulting to null.
 */
package com.orange.omnis.library.microapp.domain

data class EnrichCall(
    val phoneNumber: String,
    val subject: String,
    val fallbackUrl: String? = null
)
