/*
 * Picks exactly one OptionJourneyType through four functions that overwrite each other, so the
 * last call wins.
 */
package com.orange.omnis.config.dsl

import com.orange.omnis.config.NativeJourneyType
import com.orange.omnis.config.OptionJourneyType

import kotlin.properties.Delegates

@ConfigurationDslMarker
class OptionJourneyTypeBuilder {
    /**
     * Delegates.notNull makes build throw IllegalStateException if none of the four functions ran
     * before it.
     */
    private var type: OptionJourneyType by Delegates.notNull()

    fun nativeJourneyType() {
        type = NativeJourneyType()
    }

    fun countryFeatureJourneyType(init: CountryFeatureJourneyTypeBuilder.() -> Unit) {
        type = CountryFeatureJourneyTypeBuilder().apply(init).build()
    }

    fun webViewJourneyType(init: WebViewJourneyTypeBuilder.() -> Unit) {
        type = WebViewJourneyTypeBuilder().apply(init).build()
    }

    fun aceJourneyType(init: AceJourneyTypeBuilder.() -> Unit) {
        type = AceJourneyTypeBuilder().apply(init).build()
    }

    internal fun build() = type
}
