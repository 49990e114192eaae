/*
 * Builds a ShopConfiguration from a single website URL that must be set.
 */
package com.orange.omnis.config.dsl

import annotations.UnstableFeatureMarker

import com.orange.omnis.config.ShopConfiguration

import kotlin.properties.Delegates

@UnstableFeatureMarker
@ConfigurationDslMarker
class ShopConfigurationBuilder {
    /**
     * Delegates.notNull makes build throw IllegalStateException when the block never assigns this.
     */
    var websiteUrl: String by Delegates.notNull()

    internal fun build(): ShopConfiguration =
        ShopConfiguration(websiteUrl = websiteUrl)
}
