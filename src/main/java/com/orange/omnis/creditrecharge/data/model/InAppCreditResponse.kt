/*
 * Response model with optional data, error and meta parts; data and meta default to empty
 * instances.
 */
package com.orange.omnis.creditrecharge.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InAppCreditResponse(
    val data: Data? = Data(),
    val error: String? = null,
    val meta: InAppCreditOperationResponseMeta? = InAppCreditOperationResponseMeta()
)
