/*
 * Reads a JSON object into an EmergencyBundlesDto and writes one back, handling only the
 * "emergencyBundles" key. The list itself goes through an adapter that Moshi supplies for
 * EmergencyBundleDto elements.
 */
package com.orange.omnis.eden.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * A `JsonAdapter` for [EmergencyBundlesDto].
 */
public class EmergencyBundlesDtoJsonAdapter(moshi: Moshi) : JsonAdapter<EmergencyBundlesDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("emergencyBundles")

  /**
   * Looked up once per adapter; "emergencyBundles" only names the property in error messages.
   */
  private val nullableListOfEmergencyBundleDtoAdapter: JsonAdapter<List<EmergencyBundleDto>?> = moshi.adapter(Types.newParameterizedType(List::class.java, EmergencyBundleDto::class.java), emptySet(), "emergencyBundles")

  override fun fromJson(reader: JsonReader): EmergencyBundlesDto {
    // Stays null when the key is missing; if the key repeats, the last value read is kept.
    var emergencyBundles: List<EmergencyBundleDto>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> emergencyBundles = nullableListOfEmergencyBundleDtoAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and the value leaves the reader at the next key, whatever the
          // value's shape.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return EmergencyBundlesDto(
        emergencyBundles = emergencyBundles
    )
  }

  override fun toJson(writer: JsonWriter, value_: EmergencyBundlesDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("emergencyBundles")
    // A null list goes out as JSON null, which the writer drops unless it serializes nulls.
    nullableListOfEmergencyBundleDtoAdapter.toJson(writer, value_.emergencyBundles)
    writer.endObject()
  }

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("EmergencyBundlesDto").append(')') }
}
