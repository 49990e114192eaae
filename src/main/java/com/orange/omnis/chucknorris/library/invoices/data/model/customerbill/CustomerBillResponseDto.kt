/*
 * Response body model that pairs a required billing account symbol with an optional list of bills
 * and an optional owner name.
 */
package com.orange.omnis.chucknorris.library.invoices.data.model.customerbill

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class CustomerBillResponseDto(
    @Json(name = "billingAccount")
    val billingAccountVariableSymbol: BillingAccountVariableSymbolDto,
    @Json(name = "customerBill")
    val customerBill: List<CustomerBillDto>?,
    @Json(name = "ownerFullName")
    val ownerFullName: String?
)
