/*
 * Carries a payment variable symbol and an optional bill day, which may be null.
 */
package com.orange.omnis.chucknorris.library.invoices.data.model.customerbill

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BillingAccountVariableSymbolDto(val paymentVariableSymbol: String, val billDay: Int?)
