/*
 * Converts InvoiceDto to and from a JSON object with Moshi. fromJson accepts names in any order,
 * matches each against options by index and keeps its value in a local until the object ends. id,
 * amount and date must be present and non-null, while the other four may be absent or null. toJson
 * always writes all seven names in a fixed order. The three value adapters are fetched once from
 * the Moshi instance passed to the constructor.
 */
package com.orange.omnis.eden.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class InvoiceDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<InvoiceDto>() {
  /**
   * selectName returns the position of a name in this list, so the when branches 0 to 6 must stay
   * in the same order; for example "status" gives 4.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "amount", "date",
      "dateDetail", "status", "invoiceDetailUrl", "urlType")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "dateDetail")

  /**
   * Looked up with the boxed Integer type so that it matches the nullable Int? properties status
   * and urlType.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "status")

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("InvoiceDto").append(')') }

  override fun fromJson(reader: JsonReader): InvoiceDto {
    var id: String? = null
    var amount: String? = null
    var date: String? = null
    var dateDetail: String? = null
    var status: Int? = null
    var invoiceDetailUrl: String? = null
    var urlType: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated name overwrites the earlier value. An explicit JSON null for id, amount or
        // date throws at once, but a missing key is only detected after the loop.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> amount = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount",
            "amount", reader)
        2 -> date = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("date", "date",
            reader)
        3 -> dateDetail = nullableStringAdapter.fromJson(reader)
        4 -> status = nullableIntAdapter.fromJson(reader)
        5 -> invoiceDetailUrl = nullableStringAdapter.fromJson(reader)
        6 -> urlType = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required names that never appeared fail here with a missing-property error, while optional
    // ones stay null.
    return InvoiceDto(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
        date = date ?: throw Util.missingProperty("date", "date", reader),
        dateDetail = dateDetail,
        status = status,
        invoiceDetailUrl = invoiceDetailUrl,
        urlType = urlType
    )
  }

  override fun toJson(writer: JsonWriter, value_: InvoiceDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("amount")
    stringAdapter.toJson(writer, value_.amount)
    writer.name("date")
    stringAdapter.toJson(writer, value_.date)
    writer.name("dateDetail")
    nullableStringAdapter.toJson(writer, value_.dateDetail)
    writer.name("status")
    nullableIntAdapter.toJson(writer, value_.status)
    writer.name("invoiceDetailUrl")
    nullableStringAdapter.toJson(writer, value_.invoiceDetailUrl)
    writer.name("urlType")
    nullableIntAdapter.toJson(writer, value_.urlType)
    writer.endObject()
  }
}
