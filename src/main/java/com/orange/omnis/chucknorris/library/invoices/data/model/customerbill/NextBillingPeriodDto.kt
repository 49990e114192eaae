/*
 * Holds the next billing period's start and end timestamps as required strings.
 */
package com.orange.omnis.chucknorris.library.invoices.data.model.customerbill

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NextBillingPeriodDto(
    val endDateTime: String,
    val startDateTime: String
)
