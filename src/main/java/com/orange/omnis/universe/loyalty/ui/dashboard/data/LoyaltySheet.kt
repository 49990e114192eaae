/*
 * Bundles a loyalty card and its dashboard fragment at a given order. The card shows loading while
 * the data is null.
 */
package com.orange.omnis.universe.loyalty.ui.dashboard.data

import com.orange.omnis.universe.DashboardSheet
import com.orange.omnis.universe.loyalty.ui.dashboard.LoyaltyDashboardFragment

internal class LoyaltySheet(
    order: Int,
    val loyaltyData: LoyaltyData?,
) : DashboardSheet(
    LoyaltyCard(loading = loyaltyData == null),
    LoyaltyDashboardFragment.newInstance(loyaltyData),
    order,
)
