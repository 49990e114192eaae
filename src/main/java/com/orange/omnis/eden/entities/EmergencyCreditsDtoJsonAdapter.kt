/*
 * Reads a JSON object into an EmergencyCreditsDto and writes one back, handling only the
 * "emergencyCredits" key. Each list element is parsed by the adapter that Moshi supplies for
 * EmergencyCreditDto.
 */
package com.orange.omnis.eden.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * A `JsonAdapter` for [EmergencyCreditsDto].
 */
public class EmergencyCreditsDtoJsonAdapter(moshi: Moshi) : JsonAdapter<EmergencyCreditsDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("emergencyCredits")

  private val nullableListOfEmergencyCreditDtoAdapter: JsonAdapter<List<EmergencyCreditDto>?> = moshi.adapter(Types.newParameterizedType(List::class.java, EmergencyCreditDto::class.java), emptySet(), "emergencyCredits")

  override fun fromJson(reader: JsonReader): EmergencyCreditsDto {
    // Null when the key is missing or its value is JSON null; an empty array gives an empty list
    // instead.
    var emergencyCredits: List<EmergencyCreditDto>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> emergencyCredits = nullableListOfEmergencyCreditDtoAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Consuming the value as well keeps nested objects or arrays under an unknown key from
          // being read as keys.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return EmergencyCreditsDto(
        emergencyCredits = emergencyCredits
    )
  }

  override fun toJson(writer: JsonWriter, value_: EmergencyCreditsDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("emergencyCredits")
    // Written even when null, as JSON null, which the writer keeps only if it serializes nulls.
    nullableListOfEmergencyCreditDtoAdapter.toJson(writer, value_.emergencyCredits)
    writer.endObject()
  }

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("EmergencyCreditsDto").append(')') }
}
