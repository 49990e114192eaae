package com.orange.omnis.library.pausalik.data.model

import com.squareup.moshi.JsonClass as GenerateAdapter

/**
 * None of the five fields has a default, so each one is required.
 */
@GenerateAdapter(generateAdapter = true)
data class StudentCardValidityResponseDto(
    val cardNumber: String,
    val clientNumber: Long,
    val isValid: Boolean,
    val validTo: String,
    val cardType: CardType,
)
