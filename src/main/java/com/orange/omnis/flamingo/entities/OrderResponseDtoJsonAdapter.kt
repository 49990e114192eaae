/*
 * Converts OrderResponseDto to and from a JSON object carrying only an optional userMessage.
 * fromJson accepts any object, even an empty one, since nothing is required: {} yields a
 * userMessage of null, and names other than userMessage are skipped. toJson rejects a null DTO and
 * writes the single field.
 */
package com.orange.omnis.flamingo.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * A `JsonAdapter` for [OrderResponseDto].
 */
public class OrderResponseDtoJsonAdapter(moshi: Moshi) : JsonAdapter<OrderResponseDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("userMessage")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "userMessage")

  override fun fromJson(reader: JsonReader): OrderResponseDto {
    var userMessage: String? = null
    reader.beginObject()
    // hasNext stops at the closing brace, which endObject then consumes.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A later userMessage key overrides an earlier one, and a JSON null leaves the local null.
        0 -> userMessage = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return OrderResponseDto(
        userMessage = userMessage
    )
  }

  override fun toJson(writer: JsonWriter, value_: OrderResponseDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("userMessage")
    nullableStringAdapter.toJson(writer, value_.userMessage)
    writer.endObject()
  }

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("OrderResponseDto").append(')') }
}
