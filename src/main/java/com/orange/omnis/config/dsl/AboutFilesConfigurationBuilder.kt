/*
 * Builds an AboutFilesConfiguration from two language-keyed string maps, each filled by running a
 * lambda on a new MapBuilder. Both maps stay empty when their setter is never called.
 */
package com.orange.omnis.config.dsl

import com.orange.omnis.config.AboutFilesConfiguration

/**
 * Builder of [AboutFilesConfiguration]
 */
@ConfigurationDslMarker
class AboutFilesConfigurationBuilder internal constructor() {

    /**
     * Corresponding to [AboutFilesConfiguration.legalInfoFileByLanguage]
     */
    private var legalInfoFileByLanguage: Map<String, String> = emptyMap()

    /**
     * Each call discards the earlier map and keeps only what this lambda adds.
     */
    fun legalInfoFileByLanguage(init: MapBuilder<String, String>.() -> Unit) {
        legalInfoFileByLanguage = MapBuilder<String, String>().apply(init).build()
    }

    /**
     * Corresponding to [AboutFilesConfiguration.legalInfoWebPageByLanguage]
     */
    private var legalInfoWebPageByLanguage: Map<String, String> = emptyMap()

    fun legalInfoWebPageByLanguage(init: MapBuilder<String, String>.() -> Unit) {
        legalInfoWebPageByLanguage = MapBuilder<String, String>().apply(init).build()
    }

    /**
     * Being internal, only code in the same module can turn this builder into a configuration.
     */
    internal fun build() = AboutFilesConfiguration(
        legalInfoFileByLanguage = legalInfoFileByLanguage,
        legalInfoWebPageByLanguage = legalInfoWebPageByLanguage
    )
}
