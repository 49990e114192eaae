/*
 * Reads and writes InvoiceDetailDto as a JSON object with three required properties: name,
 * taxIncludedAmount and currency. fromJson gathers them into nullable locals in any order, ignores
 * unknown keys, and builds the object only once all three are known. toJson writes them back in a
 * fixed order.
 */
package com.orange.omnis.flamingo.entities

import kotlin.collections.emptySet
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION")
class InvoiceDetailDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<InvoiceDetailDto>() {
  /**
   * selectName returns indexes in this order, and they must match the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name",
      "taxIncludedAmount", "currency")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "name")

  /**
   * This is a primitive double adapter, so a JSON null for taxIncludedAmount makes the read below
   * throw unexpectedNull.
   */
  private val doubleAdapter: JsonAdapter<Double> =
      moshi.adapter(Double::class.javaPrimitiveType!!, emptySet(), "taxIncludedAmount")

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("InvoiceDetailDto").append(')')
  }

  override fun fromJson(reader: JsonReader): InvoiceDetailDto {
      var name: String? = null
      var taxIncludedAmount: Double? = null
      var currency: String? = null
      reader.beginObject()
      while (reader.hasNext()) {
          when (reader.selectName(options)) {
              -1 -> {
                  // Skipping both the name and the value consumes an unknown key together with any
                  // nested content.
                  reader.skipName()
                  reader.skipValue()
              }
              // name and currency share stringAdapter, and an explicit null fails immediately; a
              // repeated key keeps the last value.
              0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
                  reader)
              1 -> taxIncludedAmount = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                  "taxIncludedAmount", "taxIncludedAmount", reader)
              2 -> currency = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currency",
                  "currency", reader)
          }
      }
      // Example: {"name":"Fee","taxIncludedAmount":2.5} reaches this point with currency still
      // null, so the construction below throws missingProperty for currency.
      reader.endObject()
      return InvoiceDetailDto(
          name = name ?: throw Util.missingProperty("name", "name", reader),
          taxIncludedAmount = taxIncludedAmount ?: throw Util.missingProperty("taxIncludedAmount", "taxIncludedAmount",
              reader),
          currency = currency ?: throw Util.missingProperty("currency", "currency", reader)
      )
  }

  override fun toJson(writer: JsonWriter, value_: InvoiceDetailDto?) {
      if (value_ == null) {
          // Only non-null values are written; wrap this adapter with nullSafe() to allow null.
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("name")
      stringAdapter.toJson(writer, value_.name)
      writer.name("taxIncludedAmount")
      doubleAdapter.toJson(writer, value_.taxIncludedAmount)
      writer.name("currency")
      stringAdapter.toJson(writer, value_.currency)
      writer.endObject()
  }
}
