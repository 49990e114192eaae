/*
 * Reads and writes VersioningDto as a JSON object with keys "state" and "id". state must be
 * present and non-null, while id accepts null and is also null when its key is absent. Keys are
 * matched by index through options, and values go through adapters from the given Moshi instance.
 */
package com.orange.omnis.eden.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@kotlin.Suppress("DEPRECATION")
public class VersioningDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<VersioningDto>() {
  /**
   * Index 0 is "state" and 1 is "id"; the when branches in fromJson depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("state", "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "state")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("VersioningDto").append(')') }

  public override fun fromJson(reader: JsonReader): VersioningDto {
    var state: String? = null
    var id: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null "state" throws here straight away, while a missing one throws only after
        // endObject, when the constructor is called.
        0 -> state = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("state", "state",
            reader)
        // id has no presence check, so {"state":"a"} and {"state":"a","id":null} both give id
        // null.
        1 -> id = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return VersioningDto(
        state = state ?: throw Util.missingProperty("state", "state", reader),
        id = id
        )
  }

  public override fun toJson(writer: JsonWriter, value_: VersioningDto?) {
    // Null is rejected instead of being written; nullSafe() must wrap this adapter to allow null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("state")
    stringAdapter.toJson(writer, value_.state)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.endObject()
  }
}
