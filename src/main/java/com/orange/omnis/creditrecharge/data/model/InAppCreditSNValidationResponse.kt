package com.orange.omnis.creditrecharge.data.model

import com.squareup.moshi.Json as c_2
import com.squareup.moshi.JsonClass as d_2

/**
 * A missing error or meta gets a new object, but an explicit null is kept.
 */
@d_2(generateAdapter = true)
data class InAppCreditSNValidationResponse(
    @c_2(name="data") var data: String? = null,
    @c_2(name="error") var error: Error? = Error(),
    @c_2(name="meta") var meta: InAppCreditOperationResponseMeta? = InAppCreditOperationResponseMeta()
)
