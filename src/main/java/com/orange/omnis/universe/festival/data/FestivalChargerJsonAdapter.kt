/*
 * Converts FestivalCharger to and from a JSON object with Moshi. fromJson walks the object's keys
 * once, matches each against options by index and hands the value to one of the per-type adapters
 * built in the constructor; unknown keys are skipped. A required field fails as soon as its value
 * is an explicit null, and fails again after the object closes if its key never appeared. Only
 * error may be null or absent. toJson writes all six keys in a fixed order and includes error even
 * when it is null.
 */
package com.orange.omnis.universe.festival.data

import com.orange.omnis.library.common.utils.data.firebase.RemoteConfigText
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Generated Moshi adapter for [FestivalCharger].
 */
class FestivalChargerJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<FestivalCharger>() {
  /**
   * The position of each name here is the case number in the when of fromJson, so reordering the
   * names changes which field each index fills.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("available", "availableLabel", "capacity", "name", "position", "error")
  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter<String>(String::class.java, emptySet(), "available")
  private val remoteConfigTextAdapter: JsonAdapter<RemoteConfigText> =
      moshi.adapter<RemoteConfigText>(RemoteConfigText::class.java, emptySet(), "availableLabel")
  private val festivalChargerPositionAdapter: JsonAdapter<FestivalChargerPosition> =
      moshi.adapter<FestivalChargerPosition>(FestivalChargerPosition::class.java, emptySet(), "position")
  /**
   * This adapter serves the same RemoteConfigText type but is typed nullable, so a null value for
   * error can be stored without a check.
   */
  private val nullableRemoteConfigTextAdapter: JsonAdapter<RemoteConfigText?> =
      moshi.adapter<RemoteConfigText?>(RemoteConfigText::class.java, emptySet(), "error")

  /**
   * Each local stays null until its key is seen, so a null after the loop means the key was
   * absent, which is a different case from an explicit JSON null.
   */
  override fun fromJson(reader: JsonReader): FestivalCharger {
    var available: String? = null
    var availableLabel: RemoteConfigText? = null
    var capacity: RemoteConfigText? = null
    var name: RemoteConfigText? = null
    var position: FestivalChargerPosition? = null
    var error: RemoteConfigText? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // The value -1 means the key matched no name in options.
      when (reader.selectName(options)) {
        0 -> {
          available = stringAdapter.fromJson(reader)
          // An explicit JSON null for a required field throws here, naming the field and the
          // reader path, before any later key is read.
          if (available == null) {
            throw Util.unexpectedNull("available", "available", reader)
          }
        }
        1 -> {
          availableLabel = remoteConfigTextAdapter.fromJson(reader)
          if (availableLabel == null) {
            throw Util.unexpectedNull("availableLabel", "availableLabel", reader)
          }
        }
        2 -> {
          capacity = remoteConfigTextAdapter.fromJson(reader)
          if (capacity == null) {
            throw Util.unexpectedNull("capacity", "capacity", reader)
          }
        }
        3 -> {
          name = remoteConfigTextAdapter.fromJson(reader)
          if (name == null) {
            throw Util.unexpectedNull("name", "name", reader)
          }
        }
        4 -> {
          position = festivalChargerPositionAdapter.fromJson(reader)
          if (position == null) {
            throw Util.unexpectedNull("position", "position", reader)
          }
        }
        // error keeps whatever the adapter returns, null included, and gets no check after the
        // loop.
        5 -> error = nullableRemoteConfigTextAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // These checks run after endObject, so a key may appear anywhere in the object; for example,
    // {"available":"1"} alone passes the loop and then fails at availableLabel, the first check
    // that finds null.
    if (available == null) {
      throw Util.missingProperty("available", "available", reader)
    }
    if (availableLabel == null) {
      throw Util.missingProperty("availableLabel", "availableLabel", reader)
    }
    if (capacity == null) {
      throw Util.missingProperty("capacity", "capacity", reader)
    }
    if (name == null) {
      throw Util.missingProperty("name", "name", reader)
    }
    if (position == null) {
      throw Util.missingProperty("position", "position", reader)
    }
    return FestivalCharger(
        available = available,
        availableLabel = availableLabel,
        capacity = capacity,
        name = name,
        position = position,
        error = error,
    )
  }


  override fun toJson(writer: JsonWriter, value_: FestivalCharger?) {
    // A null value throws instead of writing JSON null; callers that need null output wrap the
    // adapter with nullSafe.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("available")
    stringAdapter.toJson(writer, value_.available)
    writer.name("availableLabel")
    remoteConfigTextAdapter.toJson(writer, value_.availableLabel)
    writer.name("capacity")
    remoteConfigTextAdapter.toJson(writer, value_.capacity)
    writer.name("name")
    remoteConfigTextAdapter.toJson(writer, value_.name)
    writer.name("position")
    festivalChargerPositionAdapter.toJson(writer, value_.position)
    writer.name("error")
    nullableRemoteConfigTextAdapter.toJson(writer, value_.error)
    writer.endObject()
  }


  /**
   * The capacity 37 is the exact length of the result: 21 characters for "GeneratedJsonAdapter(",
   * 15 for "FestivalCharger" and 1 for ")".
   */
  override fun toString(): String = buildString(37) {
    append("GeneratedJsonAdapter(").append("FestivalCharger").append(')')
  }
}
