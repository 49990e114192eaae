/*
 * Holds balance display settings with defaults and copies them into a BalancesConfiguration on
 * build, so every field may be left unset.
 */
package com.orange.omnis.config.dsl

import com.orange.omnis.config.BalancesConfiguration
import com.orange.omnis.ui.recyclerview.adapter.StartExternalFeatureItem

@ConfigurationDslMarker
class BalancesConfigurationBuilder {

    /**
     * Defaults to 3 and is copied into the configuration without any range check.
     */
    var overviewBalancesMaxCount: Int = 3

    var groupBalancesByCategory: Boolean = false

    var convertCallBalances: Boolean = true

    var overrideDisplayBalanceDetails: Boolean = false

    /**
     * Both colour fields default to null and are passed through as null when left unset.
     */
    var negativeMainBalanceColor: Int? = null

    var positiveMainBalanceColor: Int? = null

    var externalFeatureItem: StartExternalFeatureItem? = null

    internal fun build() = BalancesConfiguration(
        overviewBalancesMaxCount = overviewBalancesMaxCount,
        groupBalancesByCategory = groupBalancesByCategory,
        convertCallBalances = convertCallBalances,
        overrideDisplayBalanceDetails = overrideDisplayBalanceDetails,
        negativeMainBalanceColor = negativeMainBalanceColor,
        positiveMainBalanceColor = positiveMainBalanceColor,
        externalFeatureItem = externalFeatureItem
    )
}
