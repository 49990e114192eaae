package com.orange.omnis.config.dsl

import com.orange.omnis.config.AceJourneyType
import kotlin.properties.Delegates

@ConfigurationDslMarker
class AceJourneyTypeBuilder {
    /**
     * Both properties must be assigned before build(); reading an unset one throws
     * IllegalStateException.
     */
    var catalogTechnicalName: String by Delegates.notNull()
    var catalogDisplayNameRes: Int by Delegates.notNull()

    internal fun build() = AceJourneyType(
        catalogTechnicalName = catalogTechnicalName,
        catalogDisplayNameRes = catalogDisplayNameRes
    )
}
