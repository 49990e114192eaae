/*
 * Holds one preferred-numbers offering read from JSON, where identifierRole must be present and
 * non-null while every other property may be absent or null.
 */
package com.orange.omnis.feature.favnum.data.flamingo.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PreferredNumbersOptionsDto(
  var id: String?,
  var identifierRole: String,
  var productOfferingName: String?,
  var productOfferingDescription: String?,
  var maxQuantityOfAvailableMembers: Int?,
  var masterIdentifier: IdentifierDto?,
  var priceRangeLevels: List<PriceRangeLevelsDto>?,
  var preferredNumbers: List<PreferredNumbersDto>?,
)
