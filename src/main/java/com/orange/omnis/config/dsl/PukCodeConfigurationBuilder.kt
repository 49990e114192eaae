/*
 * Wraps an optional PUK code list in a PukCodeConfiguration.
 */
package com.orange.omnis.config.dsl

import com.orange.omnis.config.PukCode
import com.orange.omnis.config.PukCodeConfiguration

@ConfigurationDslMarker
class PukCodeConfigurationBuilder {
    /**
     * Stays null, not empty, when pukCodes is never called, so the result can tell an unset list
     * from one that was set.
     */
    private var pukCodes: List<PukCode>? = null

    fun pukCodes(init: ListBuilder<PukCode>.() -> Unit) {
        pukCodes = ListBuilder<PukCode>().apply(init).build()
    }

    internal fun build() = PukCodeConfiguration(pukCodes = pukCodes)
}
