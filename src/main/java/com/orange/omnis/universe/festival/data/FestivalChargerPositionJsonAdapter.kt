/*
 * Reads and writes FestivalChargerPosition as a JSON object with float keys x and y, using one
 * shared float adapter. Both keys are required. An explicit null throws during the loop, an absent
 * key throws after the object closes, and any other key is skipped. Writing a null position throws
 * instead of producing JSON null.
 */
package com.orange.omnis.universe.festival.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Generated Moshi adapter for [FestivalChargerPosition].
 */
class FestivalChargerPositionJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<FestivalChargerPosition>() {
  private val options: JsonReader.Options = JsonReader.Options.of("x", "y")
  /**
   * x and y share this adapter; the "x" argument is only the property name passed to Moshi.
   */
  private val floatAdapter: JsonAdapter<Float> =
      moshi.adapter<Float>(Float::class.java, emptySet(), "x")

  override fun fromJson(reader: JsonReader): FestivalChargerPosition {
    var x: Float? = null
    var y: Float? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          x = floatAdapter.fromJson(reader)
          if (x == null) {
            throw Util.unexpectedNull("x", "x", reader)
          }
        }
        1 -> {
          y = floatAdapter.fromJson(reader)
          if (y == null) {
            throw Util.unexpectedNull("y", "y", reader)
          }
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // x is checked before y, so an object with neither key reports x as missing.
    if (x == null) {
      throw Util.missingProperty("x", "x", reader)
    }
    if (y == null) {
      throw Util.missingProperty("y", "y", reader)
    }
    return FestivalChargerPosition(
        x = x,
        y = y,
    )
  }


  override fun toJson(writer: JsonWriter, value_: FestivalChargerPosition?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("x")
    floatAdapter.toJson(writer, value_.x)
    writer.name("y")
    floatAdapter.toJson(writer, value_.y)
    writer.endObject()
  }


  /**
   * 45 is the length of the result: 21 for "GeneratedJsonAdapter(", 23 for
   * "FestivalChargerPosition" and 1 for ")".
   */
  override fun toString(): String = buildString(45) {
    append("GeneratedJsonAdapter(").append("FestivalChargerPosition").append(')')
  }
}
