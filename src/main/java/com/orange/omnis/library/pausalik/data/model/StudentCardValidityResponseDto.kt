/*
 * Student card validity response whose five properties are all required and non-nullable, with
 * none defaulted.
 */
package com.orange.omnis.library.pausalik.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StudentCardValidityResponseDto(
    val cardNumber: String,
    val clientNumber: Long,
    val isValid: Boolean,
    val validTo: String,
    val cardType: CardType,
)
