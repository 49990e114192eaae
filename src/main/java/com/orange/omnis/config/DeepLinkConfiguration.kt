/*
 * Immutable deep-link settings, defaulting to the key "deeplink" and no external-app entries.
 */
package com.orange.omnis.config

data class DeepLinkConfiguration(
    val firebaseCloudMessagingDeepLinkUrlKey: String = "deeplink",
    val externalAppsDeepLinks: List<String> = emptyList(),
)
