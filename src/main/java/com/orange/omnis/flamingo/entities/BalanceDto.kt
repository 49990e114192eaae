/*
 * Holds one decoded balance. Its nullable fields, meaning the three amounts, the validity period
 * and the carry-over display flag, may be absent, while its adapter rejects any other missing
 * field.
 */
package com.orange.omnis.flamingo.entities

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BalanceDto(
  val id: String,
  val name: String,
  val balanceUsageType: BalanceUsageTypeDto,
  val unit: String,
  val remainingValue: Double?,
  val usedValue: Double?,
  val carryOverValue: Double?,
  val isMainBalance: Boolean,
  val isUnlimited: Boolean,
  val balanceType: BalanceTypeDto,
  val balanceDisplayLevels: List<BalanceDisplayLevelDto>,
  val validFor: BalanceValidityPeriodDto?,
  val shouldIgnoreCarryOverInBalanceDisplay: Boolean?
)
