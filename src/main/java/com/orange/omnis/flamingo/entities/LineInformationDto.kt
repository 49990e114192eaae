package com.orange.omnis.flamingo.entities

import com.squareup.moshi.JsonClass
import java.util.Date

/**
 * Parsable using Moshi
 */
@JsonClass(generateAdapter = true)
data class LineInformationDto(
  val heldTelcoMainOffer: HeldTelcoMainOfferDto,
  val balances: List<BalanceDto>,
  val refreshDate: Date? = null,
  val additionalCharacteristics: List<AdditionalCharacteristicsDto>?
)
