package com.orange.omnis.flamingo.entities

import java.util.Date

import com.squareup.moshi.JsonClass as GenerateAdapter

/**
 * Both dates are nullable, so a missing or null JSON field yields null.
 */
@GenerateAdapter(generateAdapter = true)
data class BalanceValidityPeriodDto(
    val startDateTime: Date?,
    val endDateTime: Date?
)
