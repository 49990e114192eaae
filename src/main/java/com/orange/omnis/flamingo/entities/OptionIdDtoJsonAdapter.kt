/*
 * Reads and writes OptionIdDto as a JSON object whose only recognized key is "id". fromJson skips
 * any other key, keeps the last "id" value if the key repeats, and requires a non-null string.
 * toJson always writes exactly that one key.
 */
package com.orange.omnis.flamingo.entities

import kotlin.collections.emptySet
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

public class OptionIdDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<OptionIdDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  public override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("OptionIdDto").append(')')
  }

  public override fun fromJson(reader: JsonReader): OptionIdDto {
    var id: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for id throws unexpectedNull immediately; a missing id key is rejected
        // later, when the DTO is built after endObject.
        0 -> id = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("id", "id", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return OptionIdDto(
        id = id ?: throw Util.missingProperty("id", "id", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: OptionIdDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)

    writer.endObject()
  }
}
