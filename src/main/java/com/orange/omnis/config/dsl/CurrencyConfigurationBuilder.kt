/*
 * DSL builder for currency display: the currency is not prefixed and two decimals are shown unless
 * set, and build copies both values.
 */
package com.orange.omnis.config.dsl

import com.orange.omnis.config.CurrencyConfiguration

@ConfigurationDslMarker
class CurrencyConfigurationBuilder {
    var isCurrencyPrefixed: Boolean = false
    var decimalsCount: Int = 2

    internal fun build() = CurrencyConfiguration(
        isCurrencyPrefixed = isCurrencyPrefixed,
        decimalsCount = decimalsCount,
    )
}
