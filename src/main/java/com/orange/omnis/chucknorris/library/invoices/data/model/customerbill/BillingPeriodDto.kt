/*
 * Holds a billing period as a pair of required date-time strings.
 */
package com.orange.omnis.chucknorris.library.invoices.data.model.customerbill

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class BillingPeriodDto(
    public val endDateTime: String,
    public val startDateTime: String
)
