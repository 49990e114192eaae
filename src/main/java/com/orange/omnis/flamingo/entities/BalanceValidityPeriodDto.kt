/*
 * Carries a balance validity period whose start and end dates may each be null.
 */
package com.orange.omnis.flamingo.entities

import java.util.Date

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BalanceValidityPeriodDto(
    val startDateTime: Date?,
    val endDateTime: Date?
)
