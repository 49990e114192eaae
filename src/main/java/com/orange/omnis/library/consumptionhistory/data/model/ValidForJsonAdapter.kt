/*
 * Converts ValidFor to and from a JSON object with Moshi. fromJson matches keys against a prebuilt
 * options table, reads both values through one shared String adapter and skips unknown keys.
 * toJson writes both fields in a fixed order.
 */
package com.orange.omnis.library.consumptionhistory.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import java.io.IOException

import com.squareup.moshi.JsonWriter

import com.squareup.moshi.internal.Util

class ValidForJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ValidFor>() {
  private val options: JsonReader.Options = JsonReader.Options.of("startDateTime", "endDateTime")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "startDateTime")

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): ValidFor {
    var startDateTime: String? = null
    var endDateTime: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options (0 for startDateTime, 1 for endDateTime), or
      // -1 for any other key.
      when (reader.selectName(options)) {
        0 -> startDateTime = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("startDateTime", "startDateTime", reader)
        1 -> endDateTime = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("endDateTime", "endDateTime", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both fields are checked only after the whole object is read, so key order does not matter
    // and a missing key fails here.
    return ValidFor(
        startDateTime = startDateTime ?: throw Util.missingProperty("startDateTime",
            "startDateTime", reader),
        endDateTime = endDateTime ?: throw Util.missingProperty("endDateTime",
            "endDateTime", reader)
    )
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value: ValidFor?) {
    // A null value is rejected, so callers that need null output must wrap the adapter with
    // nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("startDateTime")
    stringAdapter.toJson(writer, value.startDateTime)
    writer.name("endDateTime")
    stringAdapter.toJson(writer, value.endDateTime)
    writer.endObject()
  }

  /**
   * The builder is presized to the 30 characters of the fixed result text.
   */
  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("ValidFor").append(')') }
}
