/*
 * Builds a TermsAndConditionsConfiguration from a per-SettingsLanguage String map, set only
 * through the lambda function below.
 */
package com.orange.omnis.config.dsl

import com.orange.omnis.config.SettingsLanguage
import com.orange.omnis.config.TermsAndConditionsConfiguration

/**
 * Builder used to build a [TermsAndConditionsConfiguration].
 */
@ConfigurationDslMarker
class TermsAndConditionsConfigurationBuilder {
    /**
     * Empty by default, so build works without any configuration and yields an empty map.
     */
    private var termsAndConditionsFileByLanguage: Map<SettingsLanguage, String> = emptyMap()

    internal fun build(): TermsAndConditionsConfiguration = TermsAndConditionsConfiguration(
        termsAndConditionsFileByLanguage = termsAndConditionsFileByLanguage
    )

    /**
     * Updates [termsAndConditionsFileByLanguage] by initializing a [MapBuilder].
     */
    fun termsAndConditionsFileByLanguage(init: MapBuilder<SettingsLanguage, String>.() -> Unit) {
        // A fresh MapBuilder is used on every call, so a second call discards the first call's
        // entries instead of merging.
        termsAndConditionsFileByLanguage = MapBuilder<SettingsLanguage, String>()
            .apply(init)
            .build()
    }
}
