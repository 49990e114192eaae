/*
 * Builds a TermsAndConditionsAntispam from a map of SettingsLanguage to String values, which
 * callers fill only through a MapBuilder lambda.
 */
package com.orange.omnis.config.dsl

import com.orange.omnis.config.SettingsLanguage
import com.orange.omnis.config.TermsAndConditionsAntispam

/**
 * Builder used to build a
 * [TermsAndConditionsAntispam].
 */
@ConfigurationDslMarker
class TermsAndConditionsAntispamBuilder {
    /**
     * Starts as an empty map, so build still succeeds when the lambda function is never called.
     */
    private var termsAndConditionsAntispamFileByLanguage: Map<SettingsLanguage, String> = emptyMap()

    internal fun build(): TermsAndConditionsAntispam = TermsAndConditionsAntispam(
        termsAndConditionsAntispamFileByLanguage = termsAndConditionsAntispamFileByLanguage
    )

    /**
     * Updates [termsAndConditionsAntispamFileByLanguage] by initializing a [MapBuilder].
     */
    fun termsAndConditionsAntispamFileByLanguage(init: MapBuilder<SettingsLanguage, String>.() -> Unit) {
        // Each call replaces the whole map with the new MapBuilder's result; entries from an
        // earlier call are not kept.
        termsAndConditionsAntispamFileByLanguage = MapBuilder<SettingsLanguage, String>()
            .apply(init)
            .build()
    }
}
