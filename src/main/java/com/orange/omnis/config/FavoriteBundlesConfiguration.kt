package com.orange.omnis.config

import com.orange.omnis.domain.user.Plan

/**
 * Null means no restriction on MSISDN prefix or plan type.
 */
data class FavoriteBundlesConfiguration(
    val availableMsisdnPrefixes: List<String>? = null,
    val availablePlans: List<Plan.Type>? = null,
)
