/*
 * Exposes the invoices' remaining amount sum directly on the response, under a fixed Java facade
 * class name.
 */
@file:JvmName("InvoicesListResponseKt")

package com.orange.omnis.chucknorris.library.invoices.data.invoicesList

import com.orange.omnis.chucknorris.library.invoices.extensions.remainingAmountSum

val InvoicesListResponse.remainingAmountSum get() = invoices.remainingAmountSum
