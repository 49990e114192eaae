/*
 * Reads and writes InvoiceDetailDto as a JSON object with keys invoiceSubsections, invoiceUrl and
 * paymentUrl, passing each value to an adapter obtained from Moshi. The subsection list is
 * required, while the two URL objects share one adapter and may be null or absent. fromJson
 * collects values into locals while scanning keys, then checks the required one after endObject.
 */
package com.orange.omnis.eden.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class InvoiceDetailDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<InvoiceDetailDto>() {
  /**
   * This order fixes the selectName indexes 0, 1 and 2 used in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("invoiceSubsections",
      "invoiceUrl", "paymentUrl")

  /**
   * Built from a parameterized List type so that Moshi resolves the element adapter for
   * InvoiceSubsectionDto.
   */
  private val listOfInvoiceSubsectionDtoAdapter: JsonAdapter<List<InvoiceSubsectionDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, InvoiceSubsectionDto::class.java),
      emptySet(), "invoiceSubsections")

  private val nullableInvoiceUrlDetailsDtoAdapter: JsonAdapter<InvoiceUrlDetailsDto?> =
      moshi.adapter(InvoiceUrlDetailsDto::class.java, emptySet(), "invoiceUrl")

  override fun fromJson(reader: JsonReader): InvoiceDetailDto {
    var invoiceSubsections: List<InvoiceSubsectionDto>? = null
    var invoiceUrl: InvoiceUrlDetailsDto? = null
    var paymentUrl: InvoiceUrlDetailsDto? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null here throws immediately; a missing key is only reported when the DTO is
        // constructed below.
        0 -> invoiceSubsections = listOfInvoiceSubsectionDtoAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("invoiceSubsections", "invoiceSubsections", reader)
        // For the URL fields, a JSON null and an absent key both end as null, and a repeated key
        // keeps the last value.
        1 -> invoiceUrl = nullableInvoiceUrlDetailsDtoAdapter.fromJson(reader)
        2 -> paymentUrl = nullableInvoiceUrlDetailsDtoAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return InvoiceDetailDto(
        invoiceSubsections = invoiceSubsections ?: throw
            Util.missingProperty("invoiceSubsections", "invoiceSubsections", reader),
        invoiceUrl = invoiceUrl,
        paymentUrl = paymentUrl
    )
  }

  override fun toJson(writer: JsonWriter, value_: InvoiceDetailDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("invoiceSubsections")
    listOfInvoiceSubsectionDtoAdapter.toJson(writer, value_.invoiceSubsections)
    writer.name("invoiceUrl")
    nullableInvoiceUrlDetailsDtoAdapter.toJson(writer, value_.invoiceUrl)
    writer.name("paymentUrl")
    nullableInvoiceUrlDetailsDtoAdapter.toJson(writer, value_.paymentUrl)
    writer.endObject()
  }

  /**
   * 38 = 21 prefix characters + 16 for InvoiceDetailDto + 1 closing parenthesis.
   */
  override fun toString(): String = buildString(38) {
    append("GeneratedJsonAdapter(").append("InvoiceDetailDto").append(')')
  }
}
