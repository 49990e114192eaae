/*
 * Maps InvoiceDetailElementDto to and from a JSON object with the required string keys label and
 * value, using one String adapter for both. Unknown keys are skipped, and when a key repeats the
 * last value wins.
 */
package com.orange.omnis.eden.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class InvoiceDetailElementDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<InvoiceDetailElementDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("label", "value")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "label")

  override fun fromJson(reader: JsonReader): InvoiceDetailElementDto {
    var label: String? = null
    var value: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label", "label",
            reader)
        // An explicit null for value throws here; a missing key is detected later, in the
        // constructor call.
        1 -> value = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return InvoiceDetailElementDto(
        label = label ?: throw Util.missingProperty("label", "label", reader),
        value = value ?: throw Util.missingProperty("value__", "value", reader)
    )
  }

  /**
   * Throws on a null DTO instead of writing JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: InvoiceDetailElementDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("label")
    stringAdapter.toJson(writer, value_.label)
    writer.name("value")
    stringAdapter.toJson(writer, value_.value)
    writer.endObject()
  }

  /**
   * 45 = 21 prefix characters + 23 for InvoiceDetailElementDto + 1 closing parenthesis.
   */
  override fun toString(): String = buildString(45) {
    append("GeneratedJsonAdapter(").append("InvoiceDetailElementDto").append(')')
  }
}
