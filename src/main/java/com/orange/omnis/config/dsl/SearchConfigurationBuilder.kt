/*
 * DSL builder for search; the minimum query length defaults to 3 characters.
 */
package com.orange.omnis.config.dsl

import com.orange.omnis.config.SearchConfiguration

@ConfigurationDslMarker
class SearchConfigurationBuilder {
    var searchQueryMinLength: Int = 3

    internal fun build() = SearchConfiguration(searchQueryMinLength = searchQueryMinLength)
}
