/*
 * Request model that nests an Account, a PaymentMethodRequest and a TotalAmount alongside plain
 * string fields such as constantSymbol, paymentDate and returnURL. Every field is non-null. Each
 * @Json name equals its property name except type, which is written as @type.
 */
package com.orange.omnis.chucknorris.library.invoices.data.model.initpayment

import com.orange.omnis.chucknorris.library.invoices.data.model.paymentmethods.request.PaymentMethodRequest
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InitPaymentRequest(
  @Json(
    name = "account"
  )
  val account: Account,
  @Json(
    name = "constantSymbol"
  )
  val constantSymbol: String,
  @Json(
    name = "description"
  )
  val description: String,
  @Json(
    name = "name"
  )
  val name: String,
  @Json(
    name = "paymentDate"
  )
  val paymentDate: String,
  @Json(
    name = "paymentMethod"
  )
  val paymentMethod: PaymentMethodRequest,
  @Json(
    name = "returnURL"
  )
  val returnURL: String,
  @Json(
    name = "totalAmount"
  )
  val totalAmount: TotalAmount,
  @Json(
    name = "@type"
  )
  val type: String
)
