package com.orange.omnis.config

import com.orange.omnis.data.network.ApiHttpClientConfig
import com.orange.omnis.ui.recyclerview.adapter.MenuItem

data class OrangeMoneyConfiguration(
    val httpClientConfiguration: ApiHttpClientConfig,
    val features: OrangeMoneyFeaturesConfiguration = OrangeMoneyFeaturesConfiguration(),
    val prospect: OrangeMoneyProspectConfiguration = OrangeMoneyProspectConfiguration(),
    val services: List<OrangeMoneyService> = emptyList(),
    val bottomMenuItems: List<MenuItem> = emptyList(),
)

/**
 * Orange Money features for customers; nothing in the app sets any yet.
 */
class OrangeMoneyFeaturesConfiguration

/**
 * Orange Money offer for prospects; nothing in the app sets any yet.
 */
class OrangeMoneyProspectConfiguration

/**
 * A service listed in the Orange Money universe.
 */
interface OrangeMoneyService
