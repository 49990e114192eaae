/*
 * Reads and writes PriceDto as a JSON object whose only known key is label. Reading skips any
 * other key and accepts a missing or null label, so {} yields a PriceDto with a null label.
 * Writing always names the label key, but a null value is subject to the writer's null handling.
 */
package com.orange.omnis.feature.favnum.data.eden.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import com.squareup.moshi.JsonWriter

class PriceDtoJsonAdapter(moshi: Moshi) : JsonAdapter<PriceDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of(
      "label"
  )

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
     String::class.java,
     emptySet(),
     "label"
    )

  override fun fromJson(reader: JsonReader): PriceDto {
    var label: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // A result of -1 means a name outside options, and its value is skipped whole so the next
      // name can be read.
      when (reader.selectName(options)) {
        // Unknown name, skip it.
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // Successfully parsed property indices in the order
        // that they'll be passed to the constructor.
        0 -> label = nullableStringAdapter.fromJson(reader)
      }
    }

    // Consume the final endObject token
    reader.endObject()


    val result = PriceDto(
        label = label
    )

    return result

  }

  override fun toJson(writer: JsonWriter, value_: PriceDto?) {
    // Null input is refused, so nested use needs a nullSafe wrapper, as the message says.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("label")
    nullableStringAdapter.toJson(writer, value_.label)

    writer.endObject()
  }

  /**
   * The capacity of 30 is 21 + 8 + 1 characters, the length of the text built.
   */
  override fun toString(): String = buildString(30) {
    append("GeneratedJsonAdapter(")
  append("PriceDto")
    append(')')
  }
}
