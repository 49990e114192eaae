/*
 * Reads and writes InvoiceSubsectionDto as a JSON object with a single categoriesList array.
 * Conversion of each element is left to the adapter Moshi supplies for
 * List<InvoiceDetailElementDto>. Any other names are skipped, and the list must be present and
 * non-null.
 */
package com.orange.omnis.eden.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class InvoiceSubsectionDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<InvoiceSubsectionDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("categoriesList")

  /**
   * Types.newParameterizedType keeps the element type, so Moshi looks up an adapter for a list of
   * InvoiceDetailElementDto rather than a raw List.
   */
  private val listOfInvoiceDetailElementDtoAdapter:
      JsonAdapter<List<InvoiceDetailElementDto>> = moshi.adapter(Types.newParameterizedType(
      List::class.java, InvoiceDetailElementDto::class.java), emptySet(), "categoriesList")

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("InvoiceSubsectionDto").append(')') }

  override fun fromJson(reader: JsonReader): InvoiceSubsectionDto {
    var categoriesList: List<InvoiceDetailElementDto>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An empty array gives an empty list and is accepted. Only a JSON null or a missing key
        // fails.
        0 -> categoriesList = listOfInvoiceDetailElementDtoAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("categoriesList", "categoriesList", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The unmatched name is still pending after selectName returns -1, so it has to be
          // skipped before its value.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return InvoiceSubsectionDto(
        categoriesList = categoriesList ?: throw Util.missingProperty("categoriesList",
            "categoriesList", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: InvoiceSubsectionDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("categoriesList")
    listOfInvoiceDetailElementDtoAdapter.toJson(writer, value_.categoriesList)
    writer.endObject()
  }
}
