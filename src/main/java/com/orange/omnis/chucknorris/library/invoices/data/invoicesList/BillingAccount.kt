/*
 * Holds a billing account's data, where the owner name and the bill day may be null.
 */
package com.orange.omnis.chucknorris.library.invoices.data.invoicesList

data class BillingAccount(
    val ownerFullName:String?,
    val paymentVariableSymbol: String,
    val billDay: Int?
)
