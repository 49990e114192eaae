/*
 * Pairs a phone number string with an optional fallback URL.
 */
package com.orange.omnis.library.microapp.domain

data class PhoneNumber(
    val phoneNumber: String,
    val fallbackUrl: String? = null
)
