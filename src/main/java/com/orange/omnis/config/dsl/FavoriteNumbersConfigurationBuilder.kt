/*
 * Gathers favorite-number settings inside a configuration DSL block and turns them into a
 * FavoriteNumbersConfiguration on build. Every flag defaults to true, and the patterns come only
 * from the nested block.
 */
package com.orange.omnis.config.dsl

import com.orange.omnis.config.CountryMsisdnPattern
import com.orange.omnis.config.FavoriteNumbersConfiguration

@ConfigurationDslMarker
class FavoriteNumbersConfigurationBuilder {
    var updateNumberEnabled = true
    var deleteNumberEnabled = true
    var checkNumbersPattern = true
    var activationLink: String? = null
    var displayMessageFromBackend = true

    /**
     * Stays null until authorizedNumbersPatterns runs, and build passes that null on unchanged.
     */
    private var authorizedNumbersPatterns: List<CountryMsisdnPattern>? = null

    /**
     * A second call replaces the earlier list instead of appending to it.
     */
    fun authorizedNumbersPatterns(init: ListBuilder<CountryMsisdnPattern>.() -> Unit) {
        authorizedNumbersPatterns = ListBuilder<CountryMsisdnPattern>().apply(init).build()
    }

    internal fun build() = FavoriteNumbersConfiguration(
        updateNumberEnabled = updateNumberEnabled,
        deleteNumberEnabled = deleteNumberEnabled,
        checkNumbersPattern = checkNumbersPattern,
        authorizedNumbersPatterns = authorizedNumbersPatterns,
        activationLink = activationLink,
        displayMessageFromBackend = displayMessageFromBackend
    )
}
