/*
 * Reads and writes an OfferIdentifierDto as a JSON object with "value" and "type" keys. A String
 * adapter handles the first and the OfferTypeDto adapter the second. Both fields are collected as
 * nullable locals during the key loop and checked together once the object ends, so the key order
 * in the input does not matter.
 */
package com.orange.omnis.flamingo.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

/**
 * GENERATED CODE
 */
class OfferIdentifierDtoJsonAdapter(moshi: Moshi) :
    JsonAdapter<OfferIdentifierDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("value",
      "type")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "value")

  private val offerTypeDtoAdapter: JsonAdapter<OfferTypeDto> =
      moshi.adapter(OfferTypeDto::class.java, emptySet(), "type")

  override fun fromJson(reader: JsonReader): OfferIdentifierDto {
    var value: String? = null
    var type: OfferTypeDto? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Index 0 is "value" and 1 is "type", the order passed to Options.of. -1 marks any other
      // key, whose whole value is skipped, nested content included.
      when (reader.selectName(options)) {
        0 -> value = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "value__", "value", reader)
        1 -> type = offerTypeDtoAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("type", "type", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If either key never appeared, a missing-property error is thrown for the first absent one.
    return OfferIdentifierDto(
        value = value ?: throw Util.missingProperty("value__", "value", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: OfferIdentifierDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("value")
    stringAdapter.toJson(writer, value_.value)
    writer.name("type")
    offerTypeDtoAdapter.toJson(writer, value_.type)
    writer.endObject()
  }

  /**
   * 40 equals 21 for "GeneratedJsonAdapter(", plus 18 for the type name, plus one for ')'.
   */
  override fun toString(): String = StringBuilder(40).append("GeneratedJsonAdapter(").append("OfferIdentifierDto").append(')').toString()
}
