/*
 * DSL builder for the care widget; both resource ids stay null unless set, and build passes them
 * on unchanged.
 */
package com.orange.omnis.config.dsl

import com.orange.omnis.config.CareWidgetConfiguration

@ConfigurationDslMarker
class CareWidgetConfigurationBuilder {
    var mediumWidgetIllustrationResId: Int? = null
    var lastInvoiceNameResId: Int? = null

    internal fun build() = CareWidgetConfiguration(
        mediumWidgetIllustrationResId = mediumWidgetIllustrationResId,
        lastInvoiceNameResId = lastInvoiceNameResId,
    )
}
