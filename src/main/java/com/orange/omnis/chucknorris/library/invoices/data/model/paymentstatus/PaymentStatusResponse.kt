package com.orange.omnis.chucknorris.library.invoices.data.model.paymentstatus

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

/**
 * Data class for payments status :
 *
 * @param responseItem - payment status item
 */
@JsonClass(generateAdapter = true)
data class PaymentStatusResponse(
    @Json(name = "oSKPayment") val responseItem: PaymentStatusResponseItem
)
