/*
 * Moshi JSON model of one group with counts, an optional price and the masterOf and memberOf
 * number lists; masterMsisdn defaults to null.
 */
package com.orange.omnis.feature.favnum.domain.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserGroup(
    var label: String?,
    var optionID: String?,
    var nTotalAvailable: Int,
    var nTotalFree: Int,
    var price: Price?,
    var masterOf: List<UserGroupNumbers>?,
    var memberOf: List<UserGroupNumbers>?,
    var masterMsisdn: String? = null,
)
