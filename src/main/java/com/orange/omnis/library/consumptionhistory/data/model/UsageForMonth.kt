/*
 * Records one usage figure: its resource type, numeric amount and unit string.
 */
package com.orange.omnis.library.consumptionhistory.data.model

data class UsageForMonth (
        val usedResourceType: UsedResourceType,
        val amount: Double,
        val unit: String
)
