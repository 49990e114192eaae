/*
 * Pairs a unit string with a Double value under the JSON keys unit and value.
 */
package com.orange.omnis.chucknorris.library.invoices.data.model.initpayment

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TotalAmount (@Json(name = "unit") val unit: String, @Json(name = "value") val value: Double)
