package com.orange.omnis.library.invoices.domain

import android.os.Parcelable
import com.orange.omnis.domain.Quantity
import com.squareup.moshi.JsonClass
import java.util.Date
import kotlinx.parcelize.Parcelize

/**
 * An invoice of a consumption plan. Every field has a default, so InvoiceJsonAdapter can go through
 * the defaults constructor when keys are missing, and a detail can be built from its id and items
 * alone.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class Invoice(
    val number: String = "",
    val name: String = "",
    val startPeriod: Date? = null,
    val price: Quantity = Quantity(),
    val dueDate: Date? = null,
    val status: Status = Status.UNKNOWN,
    val invoiceUrl: Url? = null,
    val paymentUrl: Url? = null,
    val items: List<InvoiceItem> = emptyList(),
    val invoiceDetailUrl: String? = null,
    val id: String = "",
    val invoiceUrlTokensMap: Map<String, String> = emptyMap(),
) : Parcelable {

    @JsonClass(generateAdapter = false)
    enum class Status { PAID, UNPAID, PARTIALLY_PAID, UNKNOWN }
}
