/*
 * Converts InvoiceDto objects to and from JSON objects through Moshi, handing each field's value
 * to a Moshi adapter for its type. Reading matches each key against a fixed options table by index
 * and fills one nullable local per field. Unknown keys are skipped. The InvoiceDto is built only
 * after the object closes, so that the five required fields (id, billNo, billDate, amountDue,
 * currency) can be checked as present. Writing emits all ten keys in one fixed order.
 */
package com.orange.omnis.flamingo.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Date

internal class InvoiceDtoJsonAdapter(moshi: Moshi) : JsonAdapter<InvoiceDto>() {
  /**
   * The position of each name here is the index that selectName returns in fromJson, so inserting
   * or reordering a name shifts every when branch; for example "status" is index 5.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "billNo", "billDate",
      "amountDue", "currency", "status", "billDocument", "paymentDueDate", "paymentUrl",
      "invoiceDetailUrl")

  /**
   * Shared by the required id, billNo and currency fields; fromJson turns a null result from it
   * into an unexpectedNull error.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val dateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java, emptySet(),
      "billDate")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
      "amountDue")

  /**
   * Shared by status, paymentUrl and invoiceDetailUrl, whose null results are stored as they are.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "status")

  private val nullableBillDocumentDtoAdapter: JsonAdapter<BillDocumentDto?> =
      moshi.adapter(BillDocumentDto::class.java, emptySet(), "billDocument")

  /**
   * Resolves the same Date type as dateAdapter; the two differ only in whether fromJson accepts a
   * null result.
   */
  private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java, emptySet(),
      "paymentDueDate")

  /**
   * The capacity 32 matches the length of the resulting text "GeneratedJsonAdapter(InvoiceDto)".
   */
  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("InvoiceDto").append(')') }

  /**
   * Each local starts as null so that a key that never appears can be detected after the loop; a
   * repeated key overwrites the earlier value.
   */
  override fun fromJson(reader: JsonReader): InvoiceDto {
    var id: String? = null
    var billNo: String? = null
    var billDate: Date? = null
    var amountDue: Double? = null
    var currency: String? = null
    var status: String? = null
    var billDocument: BillDocumentDto? = null
    var paymentDueDate: Date? = null
    var paymentUrl: String? = null
    var invoiceDetailUrl: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Returns the index of the matching options entry, or -1 when the name is not in the table.
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null for a required field fails here at once, while a missing key is
          // reported only after the loop.
          id = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          billNo = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("billNo", "billNo", reader)
        }
        2 -> {
          billDate = dateAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("billDate", "billDate", reader)
        }
        3 -> {
          amountDue = doubleAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("amountDue", "amountDue", reader)
        }
        4 -> {
          currency = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("currency", "currency", reader)
        }
        5 -> status = nullableStringAdapter.fromJson(reader)
        6 -> billDocument = nullableBillDocumentDtoAdapter.fromJson(reader)
        7 -> paymentDueDate = nullableDateAdapter.fromJson(reader)
        8 -> paymentUrl = nullableStringAdapter.fromJson(reader)
        9 -> invoiceDetailUrl = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // After a -1 the unmatched name has not been consumed, so it must be skipped before its
          // value to keep the reader aligned.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required fields are checked in parameter order, so if both id and currency are missing the
    // error names id.
    return InvoiceDto(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        billNo = billNo ?: throw Util.missingProperty("billNo", "billNo", reader),
        billDate = billDate ?: throw Util.missingProperty("billDate", "billDate", reader),
        amountDue = amountDue ?: throw Util.missingProperty("amountDue", "amountDue", reader),
        currency = currency ?: throw Util.missingProperty("currency", "currency", reader),
        status = status,
        billDocument = billDocument,
        paymentDueDate = paymentDueDate,
        paymentUrl = paymentUrl,
        invoiceDetailUrl = invoiceDetailUrl
    )
  }

  /**
   * Writes keys in the same order as options, and passes optional fields to the nullable adapters,
   * which accept null.
   */
  override fun toJson(writer: JsonWriter, value_: InvoiceDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("billNo")
    stringAdapter.toJson(writer, value_.billNo)
    writer.name("billDate")
    dateAdapter.toJson(writer, value_.billDate)
    writer.name("amountDue")
    doubleAdapter.toJson(writer, value_.amountDue)
    writer.name("currency")
    stringAdapter.toJson(writer, value_.currency)
    writer.name("status")
    nullableStringAdapter.toJson(writer, value_.status)
    writer.name("billDocument")
    nullableBillDocumentDtoAdapter.toJson(writer, value_.billDocument)
    writer.name("paymentDueDate")
    nullableDateAdapter.toJson(writer, value_.paymentDueDate)
    writer.name("paymentUrl")
    nullableStringAdapter.toJson(writer, value_.paymentUrl)
    writer.name("invoiceDetailUrl")
    nullableStringAdapter.toJson(writer, value_.invoiceDetailUrl)
    writer.endObject()
  }
}
