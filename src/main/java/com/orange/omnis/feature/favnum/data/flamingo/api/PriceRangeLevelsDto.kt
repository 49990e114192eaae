package com.orange.omnis.feature.favnum.data.flamingo.api

import com.squareup.moshi.JsonClass as d_2

/**
 * level and currency may be missing, but quantityOfNumbers and priceAmountPerNumber are required.
 */
@d_2(generateAdapter = true)
data class PriceRangeLevelsDto(
  var level: Int?,
  var quantityOfNumbers: Int,
  var priceAmountPerNumber: Float,
  var currency: String?,
)
