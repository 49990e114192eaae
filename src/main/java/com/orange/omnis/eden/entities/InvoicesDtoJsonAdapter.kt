/*
 * Converts InvoicesDto, which holds an invoice list and a next bill date, to and from JSON.
 * Neither field is required: a missing key and an explicit JSON null both become null, so {}
 * decodes to InvoicesDto(null, null).
 */
package com.orange.omnis.eden.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class InvoicesDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<InvoicesDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("invoices", "nextBillDate")

  /**
   * Each element is decoded by the adapter Moshi returns for InvoiceDto, so an error in any one
   * element fails the whole read.
   */
  private val nullableListOfInvoiceDtoAdapter: JsonAdapter<List<InvoiceDto>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, InvoiceDto::class.java),
      emptySet(), "invoices")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "nextBillDate")

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("InvoicesDto").append(')') }

  override fun fromJson(reader: JsonReader): InvoicesDto {
    var invoices: List<InvoiceDto>? = null
    var nextBillDate: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated "invoices" key replaces the earlier list rather than adding to it.
        0 -> invoices = nullableListOfInvoiceDtoAdapter.fromJson(reader)
        1 -> nextBillDate = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return InvoicesDto(
        invoices = invoices,
        nextBillDate = nextBillDate
    )
  }

  override fun toJson(writer: JsonWriter, value_: InvoicesDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("invoices")
    // Both keys are written even when their values are null. The writer's serializeNulls setting
    // decides whether null entries appear in the output.
    nullableListOfInvoiceDtoAdapter.toJson(writer, value_.invoices)
    writer.name("nextBillDate")
    nullableStringAdapter.toJson(writer, value_.nextBillDate)
    writer.endObject()
  }
}
