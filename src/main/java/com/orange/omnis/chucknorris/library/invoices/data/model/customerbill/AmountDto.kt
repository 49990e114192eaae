/*
 * Holds a money amount read from JSON: a unit label and a numeric value.
 */
package com.orange.omnis.chucknorris.library.invoices.data.model.customerbill

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AmountDto(
        val unit: String,
        val value: Double
)
