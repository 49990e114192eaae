/*
 * Maps a JSON object with optional "id", "name" and "description" keys to a PlanDto and back. One
 * string adapter serves all three fields, and each field stays null when its key is missing.
 */
package com.orange.omnis.eden.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * A `JsonAdapter` for [PlanDto].
 */
public class PlanDtoJsonAdapter(moshi: Moshi) : JsonAdapter<PlanDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "description")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "id")

  override fun fromJson(reader: JsonReader): PlanDto {
    var id: String? = null
    var name: String? = null
    var description: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Index 0, 1 or 2 follows the order of the names in options; -1 means the name matched none
      // of them.
      when (reader.selectName(options)) {
        0 -> id = nullableStringAdapter.fromJson(reader)
        1 -> name = nullableStringAdapter.fromJson(reader)
        2 -> description = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An empty object {} yields a PlanDto whose three fields are all null.
    return PlanDto(
        id = id,
        name = name,
        description = description
    )
  }

  /**
   * Writes the three keys in a fixed order, with each null field as JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: PlanDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.endObject()
  }

  /**
   * The capacity is only a size hint; "GeneratedJsonAdapter(PlanDto)" is 29 characters.
   */
  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("PlanDto").append(')') }
}
