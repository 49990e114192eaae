/*
 * Converts an IdentityDto to and from a JSON object with the required string keys provider and
 * providerUid, using one String adapter for both; unknown keys are skipped.
 */
package com.orange.omnis.eden.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class IdentityDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<IdentityDto>() {
  /**
   * Index order here matches the branches 0 and 1 in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("provider", "providerUid")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "provider")

  override fun fromJson(reader: JsonReader): IdentityDto {
    var provider: String? = null
    var providerUid: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value; an explicit null throws here, while an absent
      // key only fails once the object has been closed.
      when (reader.selectName(options)) {
        0 -> provider = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("provider",
            "provider", reader)
        1 -> providerUid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("providerUid",
            "providerUid", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return IdentityDto(
        provider =
            provider ?: throw Util.missingProperty("provider", "provider", reader),
        providerUid =
            providerUid ?: throw Util.missingProperty("providerUid", "providerUid", reader)
    )
  }

  /**
   * Writes both keys in a fixed order and refuses a null DTO rather than emitting JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: IdentityDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("provider")
    stringAdapter.toJson(writer, value_.provider)
    writer.name("providerUid")
    stringAdapter.toJson(writer, value_.providerUid)
    writer.endObject()
  }

  /**
   * 33 = 21 prefix characters + 11 for IdentityDto + 1 closing parenthesis.
   */
  override fun toString(): String = buildString(33) {
    append("GeneratedJsonAdapter(").append("IdentityDto").append(')')
  }
}
