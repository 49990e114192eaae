/*
 * Extracts subscription identifiers from plan and campaign item fields.
 */
package com.orange.omnis.universe.campaign.ui.extensions

import com.orange.omnis.domain.user.Plan
import com.orange.omnis.universe.campaign.domain.model.Item

/**
 * For example, a typeId of "abc_1" gives "abc", and a null typeId gives null.
 */
val Plan.subscriptionId: String? get() = typeId?.split("_")?.firstOrNull()
/**
 * A null tariffIds yields an empty list.
 */
val Item.subscriptionTariffIds: List<String> get() = tariffIds?.split(",") ?: emptyList()
