package com.orange.omnis.library.invoices.domain

import android.os.Parcelable
import com.orange.omnis.domain.Quantity
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * One line of an invoice's detail: its label and its price.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class InvoiceItem(
    val label: String = "",
    val price: Quantity = Quantity(),
) : Parcelable
