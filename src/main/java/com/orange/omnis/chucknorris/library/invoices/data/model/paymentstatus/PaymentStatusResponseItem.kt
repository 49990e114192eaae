package com.orange.omnis.chucknorris.library.invoices.data.model.paymentstatus

import com.squareup.moshi.JsonClass

/**
 * Data class to payments status :
 * @param id - payment id
 * @param status - payment status
 *
 */
@JsonClass(generateAdapter = true)
data class PaymentStatusResponseItem(
    val id: String,
    val status: String
)
