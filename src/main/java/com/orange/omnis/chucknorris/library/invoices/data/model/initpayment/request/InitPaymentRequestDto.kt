/*
 * Carries the same nine JSON keys as InitPaymentRequest, @type included, but account is typed as
 * InitPaymentAccountDto, paymentMethod as PaymentMethodResponseItem and totalAmount as AmountDto.
 * generateAdapter asks Moshi codegen for its adapter, and no property is nullable.
 */
package com.orange.omnis.chucknorris.library.invoices.data.model.initpayment.request

import com.orange.omnis.chucknorris.library.invoices.data.model.customerbill.AmountDto
import com.orange.omnis.chucknorris.library.invoices.data.model.paymentmethods.response.PaymentMethodResponseItem
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InitPaymentRequestDto (@Json(name = "account") val account: InitPaymentAccountDto,
    @Json(name = "constantSymbol") val constantSymbol: String, @Json(name = "description")
    val description: String, @Json(name = "name") val name: String, @Json(name =
    "paymentDate") val paymentDate: String, @Json(name = "paymentMethod") val
    paymentMethod: PaymentMethodResponseItem, @Json(name = "returnURL") val returnURL: String,
    @Json(name = "totalAmount") val totalAmount: AmountDto, @Json(name = "@type") val type: String)
