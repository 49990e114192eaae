/*
 * Carries two optional strings, timestamp and validUntil, both defaulting to null.
 */
package com.orange.omnis.creditrecharge.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InAppCreditOperationResponseMeta(
    var timestamp: String? = null,
    var validUntil: String? = null
)
