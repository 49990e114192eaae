package com.orange.omnis.config.dsl

import annotations.UnstableFeatureMarker as e_2

import com.orange.omnis.config.ShopConfiguration

import kotlin.properties.Delegates

@e_2
@ConfigurationDslMarker
class ShopConfigurationBuilder {
    /**
     * This must be assigned before build(), or reading it throws IllegalStateException.
     */
    var websiteUrl: String by Delegates.notNull()

    internal fun build(): ShopConfiguration =
        ShopConfiguration(websiteUrl = websiteUrl)
}
