/*
 * Holds balance data as four lists, where list is required and the other three may be null.
 */
package com.orange.omnis.eden.entities

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BalanceDto(
    val dashboardGauges : List<BalanceInfoDto>?,
    val dashboardPanel : List<BalanceInfoDto>?,
    val categories : List<CategoryDto>?,
    val list : List<BalanceInfoDto>
)
