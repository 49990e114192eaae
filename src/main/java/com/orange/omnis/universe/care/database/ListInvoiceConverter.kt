package com.orange.omnis.universe.care.database

import androidx.room.TypeConverter
import com.orange.omnis.library.invoices.domain.Invoice

/**
 * Stores the invoices column as JSON text, as the database's converters do.
 */
internal class ListInvoiceConverter {
    private val converters = CareDatabaseConverters()

    @TypeConverter
    fun fromInvoiceListToJson(invoices: List<Invoice>): String = converters.fromInvoiceListToJson(invoices)

    @TypeConverter
    fun fromJsonToInvoiceList(value: String): List<Invoice> = converters.fromJsonToInvoiceList(value)
}
