/*
 * Wraps the list of credit amount offers found under the JSON key data.
 */
package com.orange.omnis.creditrecharge.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreditAmountsResponse(
    @Json(name = "data") val data: List<CreditAmountDataItem>
)
