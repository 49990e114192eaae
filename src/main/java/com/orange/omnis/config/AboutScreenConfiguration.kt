/*
 * Settings of the about screen. By default the trust badge isn't used.
 */
package com.orange.omnis.config

data class AboutScreenConfiguration(
    val useOrangeTrustBadge: Boolean = false
)
