/*
 * Groups balance settings as read-only properties, each with a default, so callers pass only what
 * differs.
 */
package com.orange.omnis.config

import com.orange.omnis.ui.recyclerview.adapter.StartExternalFeatureItem

/**
 * The two colour fields and externalFeatureItem stay null unless set. overviewBalancesMaxCount
 * starts at 3.
 */
data class BalancesConfiguration(
        val overviewBalancesMaxCount: Int = 3,
        val groupBalancesByCategory: Boolean = false,
        val convertCallBalances: Boolean = true,
        val overrideDisplayBalanceDetails: Boolean = false,
        val negativeMainBalanceColor: Int? = null,
        val positiveMainBalanceColor: Int? = null,
        val externalFeatureItem: StartExternalFeatureItem? = null)
