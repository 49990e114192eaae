/*
 * Converts GeographicLocation to and from a JSON object with optional numeric latitude and
 * longitude keys. fromJson accepts the keys in any order through the options table, keeps the last
 * value when a key repeats, and skips any other key together with its value. toJson always writes
 * both names in a fixed order. Both directions share one boxed Double adapter taken from Moshi at
 * construction.
 */
package com.orange.omnis.storelocator.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import com.squareup.moshi.JsonWriter

class GeographicLocationJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GeographicLocation>() {
  private val options: JsonReader.Options = JsonReader.Options.of("latitude",
      "longitude")

  private val nullableDoubleAdapter: JsonAdapter<Double?> =
      moshi.adapter(Double::class.javaObjectType, kotlin.collections.emptySet(), "latitude")

  override fun toString(): String = "GeneratedJsonAdapter(" + "GeographicLocation" + ")"

  override fun fromJson(reader: JsonReader): GeographicLocation {
    var latitude: Double? = null
    var longitude: Double? = null

    // A missing key leaves its local null, so an empty object yields a location with both
    // coordinates null.
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> latitude = nullableDoubleAdapter.fromJson(reader)
        1 -> longitude = nullableDoubleAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    return GeographicLocation(
        latitude = latitude,
        longitude = longitude
    )
  }

  override fun toJson(writer: JsonWriter, value_: GeographicLocation?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("latitude")
    nullableDoubleAdapter.toJson(writer, value_.latitude)

    writer.name("longitude")
    nullableDoubleAdapter.toJson(writer, value_.longitude)

    writer.endObject()
  }
}
