/*
 * Converts OptionVolumeDto to and from a JSON object with the fields value and unit. fromJson
 * gathers both into locals while scanning the object and skips unknown names. It then requires
 * value and lets unit stay null. toJson writes value first and unit second.
 */
package com.orange.omnis.flamingo.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * A `JsonAdapter` for [OptionVolumeDto].
 */
public class OptionVolumeDtoJsonAdapter(moshi: Moshi) : JsonAdapter<OptionVolumeDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("value", "unit")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(), "value")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "unit")

  override fun fromJson(reader: JsonReader): OptionVolumeDto {
    var value: Double? = null
    var unit: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for value throws unexpectedNull, while a missing value throws
        // missingProperty after the loop. For example, {"unit":"GB"} fails, and {"value":1.5}
        // gives a unit of null.
        0 -> value = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value", "value", reader)
        // unit may be absent or JSON null, and either way the local stays null.
        1 -> unit = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return OptionVolumeDto(
        value = value ?: throw Util.missingProperty("value", "value", reader),
        unit = unit
    )
  }

  override fun toJson(writer: JsonWriter, value_: OptionVolumeDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("value")
    doubleAdapter.toJson(writer, value_.value)
    writer.name("unit")
    nullableStringAdapter.toJson(writer, value_.unit)
    writer.endObject()
  }

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("OptionVolumeDto").append(')') }
}
