/*
 * Wraps one url string as a Parcelable whose parcel code Parcelize generates.
 */
package com.orange.omnis.chucknorris.library.invoices.ui.fragments.payment.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class InvoicesPaymentFragmentData(
    val url: String
) : Parcelable
