/*
 * Builds a WebViewJourneyType from url; the notNull delegate makes build throw
 * IllegalStateException unless url was assigned.
 */
package com.orange.omnis.config.dsl

import com.orange.omnis.config.WebViewJourneyType
import kotlin.properties.Delegates

/**
 * Builder used to build a [WebViewJourneyType].
 */
@ConfigurationDslMarker
class WebViewJourneyTypeBuilder {
    var url by Delegates.notNull<String>()

    internal fun build(): WebViewJourneyType = WebViewJourneyType(
        url = url
    )
}
