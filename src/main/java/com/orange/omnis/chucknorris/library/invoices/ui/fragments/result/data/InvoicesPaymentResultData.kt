/*
 * Parcelable holder for a single result string that defaults to empty.
 */
package com.orange.omnis.chucknorris.library.invoices.ui.fragments.result.data

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class InvoicesPaymentResultData(
    val result: String = ""
) : Parcelable
