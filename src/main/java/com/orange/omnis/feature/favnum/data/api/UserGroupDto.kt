/*
 * One group entry: nullable label, optionID and price, two required Int counts, and nullable
 * masterOf and memberOf lists.
 */
package com.orange.omnis.feature.favnum.data.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserGroupDto (
    var label: String?,
    var optionID: String?,
    var nTotalAvailable: Int,
    var nTotalFree: Int,
    var price: PriceDto?,
    var masterOf: List<UserGroupNumbersDto>?,
    var memberOf: List<UserGroupNumbersDto>?,
)
