/*
 * Holds one balance entry from the consumption history API, parsed by a generated Moshi adapter.
 * Parsing fails if unit, validFor or balanceDisplayLevels is absent or null; every other field may
 * be null.
 */
package com.orange.omnis.library.consumptionhistory.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConsumptionHistoryApiData(
    val id: String?,
    val name: String?,
    val balanceUsageType: String?,
    val unit: String,
    // Sometimes usedValue is missing when it should return 0;
    val usedValue: Double? = 0.0,
    val isMainBalance: Boolean?,
    val isUnlimited: Boolean?,
    val validFor: ValidFor,
    val balanceType: String?,
    val balanceDisplayLevels: List<String>
)
