/*
 * Converts InvoicesReportDto to and from JSON through Moshi. The invoices array is read through a
 * list adapter, which uses whatever InvoiceDto adapter the Moshi instance supplies. Keys are
 * matched by index against the options table and unknown keys are skipped. Only invoices is
 * required.
 */
package com.orange.omnis.flamingo.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.util.Date

internal class InvoicesReportDtoJsonAdapter(moshi: Moshi) : JsonAdapter<InvoicesReportDto>() {
  /**
   * Indexes 0 to 2 here correspond directly to the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("invoices", "nextBillDate",
      "currentBillingPeriodEndDate")

  /**
   * Built from a parameterized List<InvoiceDto> type so that Moshi resolves the element adapter;
   * an exception from any invoice element propagates and aborts reading the whole report.
   */
  private val listOfInvoiceDtoAdapter: JsonAdapter<List<InvoiceDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, InvoiceDto::class.java), emptySet(),
      "invoices")

  /**
   * Used for both date fields despite the name it is registered under.
   */
  private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java, emptySet(),
      "nextBillDate")

  /**
   * The capacity 39 matches the length of "GeneratedJsonAdapter(InvoicesReportDto)".
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("InvoicesReportDto").append(')') }

  override fun fromJson(reader: JsonReader): InvoicesReportDto {
    var invoices: List<InvoiceDto>? = null
    var nextBillDate: Date? = null
    var currentBillingPeriodEndDate: Date? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null here throws, but an empty array yields an empty list.
          invoices = listOfInvoiceDtoAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("invoices", "invoices", reader)
        }
        1 -> nextBillDate = nullableDateAdapter.fromJson(reader)
        2 -> currentBillingPeriodEndDate = nullableDateAdapter.fromJson(reader)
        -1 -> {
          // Skipping the name before the value keeps the reader aligned after an unmatched key.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return InvoicesReportDto(
        invoices = invoices ?: throw Util.missingProperty("invoices", "invoices", reader),
        nextBillDate = nextBillDate,
        currentBillingPeriodEndDate = currentBillingPeriodEndDate
    )
  }

  /**
   * Writes invoices first and then both dates, which may be null.
   */
  override fun toJson(writer: JsonWriter, value_: InvoicesReportDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("invoices")
    listOfInvoiceDtoAdapter.toJson(writer, value_.invoices)
    writer.name("nextBillDate")
    nullableDateAdapter.toJson(writer, value_.nextBillDate)
    writer.name("currentBillingPeriodEndDate")
    nullableDateAdapter.toJson(writer, value_.currentBillingPeriodEndDate)
    writer.endObject()
  }
}
