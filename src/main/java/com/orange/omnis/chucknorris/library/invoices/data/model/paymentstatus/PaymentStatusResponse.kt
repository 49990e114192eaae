package com.orange.omnis.chucknorris.library.invoices.data.model.paymentstatus

import com.squareup.moshi.JsonClass as GenerateAdapter
import com.squareup.moshi.Json as c_2

/**
 * Data class for payments status :
 *
 * @param responseItem - payment status item
 */
@GenerateAdapter(generateAdapter = true)
data class PaymentStatusResponse(
    @c_2(name = "oSKPayment") val responseItem: PaymentStatusResponseItem
)
