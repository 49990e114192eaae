/*
 * Describes a group option: label, optionID, two totals, an optional price, and the masterOf and
 * memberOf lists of UserGroupNumbersDto.
 */
package com.orange.omnis.feature.favnum.data.eden.entities

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserGroupDto(
    var label: String?,
    var optionID: String?,
    var nTotalAvailable: Int,
    var nTotalFree: Int,
    var price: PriceDto?,
    var masterOf: List<UserGroupNumbersDto>?,
    var memberOf: List<UserGroupNumbersDto>?
)
