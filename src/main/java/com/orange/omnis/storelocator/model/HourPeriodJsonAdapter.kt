/*
 * Converts HourPeriod to and from a JSON object with startHour and endHour string keys, skipping
 * unknown keys. fromJson records in a bit mask whether endHour appeared. If it did, the primary
 * constructor is called. Otherwise the Kotlin defaults constructor is looked up once by
 * reflection, cached in constructorRef, and given the mask so that endHour takes its declared
 * default.
 */
package com.orange.omnis.storelocator.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonWriter

import com.squareup.moshi.internal.Util

class HourPeriodJsonAdapter(
  moshi: Moshi
) : JsonAdapter<HourPeriod>() {
  private val options: JsonReader.Options = JsonReader.Options.of("startHour",
      "endHour")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.javaObjectType, kotlin.collections.emptySet(), "startHour")

  @Volatile
  private var constructorRef: Constructor<HourPeriod>? = null

  override fun toString(): String = "GeneratedJsonAdapter(" + "HourPeriod" + ")"

  override fun fromJson(reader: JsonReader): HourPeriod {
    var startHour: String? = null
    var endHour: String? = null
    reader.beginObject()
    // All bits start set, and bit 1 is cleared only when endHour is read. startHour has no
    // default, so it needs no bit.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> startHour = nullableStringAdapter.fromJson(reader)
        1 -> {
          endHour = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffd is -3. For {"startHour":"9","endHour":"18"} the mask goes from -1 to -1 and -3,
    // which is -3, so this branch runs. For {"startHour":"9"} the mask stays -1 and the else
    // branch runs.
    return if (mask0 == 0xfffffffd.toInt()) {
      HourPeriod(
          startHour = startHour,
          endHour = endHour
      )
    } else {
      val localConstructor: Constructor<HourPeriod> = this.constructorRef ?:
          HourPeriod::class.java.getDeclaredConstructor(String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      localConstructor.newInstance(
          startHour,
          endHour,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: HourPeriod?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("startHour")
    nullableStringAdapter.toJson(writer, value_.startHour)

    writer.name("endHour")
    nullableStringAdapter.toJson(writer, value_.endHour)

    writer.endObject()
  }
}
