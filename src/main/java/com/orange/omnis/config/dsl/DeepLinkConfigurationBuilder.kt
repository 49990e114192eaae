/*
 * Holds a message key, defaulting to "deeplink", and a list of external app deep links, and build
 * hands both to DeepLinkConfiguration.
 */
package com.orange.omnis.config.dsl

import com.orange.omnis.config.DeepLinkConfiguration

@ConfigurationDslMarker
class DeepLinkConfigurationBuilder {
    var firebaseCloudMessagingDeepLinkUrlKey: String = "deeplink"

    var externalAppsDeepLinks: List<String> = emptyList()

    internal fun build(): DeepLinkConfiguration {
        return DeepLinkConfiguration(
            firebaseCloudMessagingDeepLinkUrlKey = firebaseCloudMessagingDeepLinkUrlKey,
            externalAppsDeepLinks = externalAppsDeepLinks
        )
    }

    /**
     * Replaces the whole list with the block's result; whichever of this call or a direct
     * assignment runs last wins.
     */
    fun externalAppsDeepLinks(init: ListBuilder<String>.() -> Unit) {
        externalAppsDeepLinks = ListBuilder<String>().apply(init).build()
    }
}
