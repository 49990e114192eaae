/*
 * Maps CustomMetadataDto to and from a JSON object with Moshi, sharing one String adapter for both
 * fields. Both names must appear with non-null values: an explicit null fails as soon as it is
 * read, and a missing name fails once the object has ended.
 */
package com.orange.omnis.flamingo.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import com.squareup.moshi.JsonWriter

import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

@Suppress("unused")
class CustomMetadataDtoJsonAdapter(moshi: Moshi) : JsonAdapter<CustomMetadataDto>() {

  /**
   * selectName returns 0 for key and 1 for value, matching the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("key", "value")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "key")

  override fun toString(): String = buildString(39) {
    append("GeneratedJsonAdapter(").append("CustomMetadataDto").append(')')
  }

  override fun fromJson(reader: JsonReader): CustomMetadataDto {
    var key: String? = null
    var value_: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> key = stringAdapter.fromJson(reader) ?: throw unexpectedNull("key", "key", reader)
        1 -> value_ = stringAdapter.fromJson(reader) ?: throw unexpectedNull("value__", "value",
            reader)
        -1 -> {
          // Unrecognized names and their values are skipped, so extra fields do not break parsing.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CustomMetadataDto(
        key = key ?: throw missingProperty("key", "key", reader),
        value = value_ ?: throw missingProperty("value__", "value", reader)
    )
  }

  /**
   * Writing always emits both names, with no null handling needed for the fields themselves.
   */
  override fun toJson(writer: JsonWriter, value_: CustomMetadataDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("key")
    stringAdapter.toJson(writer, value_.key)
    writer.name("value")
    stringAdapter.toJson(writer, value_.value)
    writer.endObject()
  }
}
