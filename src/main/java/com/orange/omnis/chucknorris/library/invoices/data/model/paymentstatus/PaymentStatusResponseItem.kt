package com.orange.omnis.chucknorris.library.invoices.data.model.paymentstatus

import com.squareup.moshi.JsonClass as GenerateAdapter

/**
 * Data class to payments status :
 * @param id - payment id
 * @param status - payment status
 *
 */
@GenerateAdapter(generateAdapter = true)
data class PaymentStatusResponseItem(
    val id: String,
    val status: String
)
