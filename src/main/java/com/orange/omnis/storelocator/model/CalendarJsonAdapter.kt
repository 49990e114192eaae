/*
 * CalendarJsonAdapter converts Calendar to and from a JSON object with six named keys. fromJson
 * clears one bit of a mask for each key it reads. When all six keys are present, it calls the
 * primary constructor directly. Otherwise it reflects on Kotlin's defaults constructor and passes
 * the mask, so absent fields keep their default values. toJson always writes all six keys, with
 * null values where a property is null.
 */
package com.orange.omnis.storelocator.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CalendarJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Calendar>() {
  /**
   * The order of these names sets the indices 0–5 that selectName returns and the mask bit each
   * index clears.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("startDate", "endDate",
      "day", "hourPeriod", "status", "description")

  /**
   * One nullable String adapter serves all five string properties.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "startDate")

  private val nullableListOfHourPeriodAdapter: JsonAdapter<List<HourPeriod>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, HourPeriod::class.java),
      emptySet(), "hourPeriod")

  /**
   * Caches the reflected constructor; two threads may both look it up, but they store equivalent
   * results.
   */
  @Volatile
  private var constructorRef: Constructor<Calendar>? = null

  override fun fromJson(reader: JsonReader): Calendar {
    var startDate: String? = null
    var endDate: String? = null
    var day: String? = null
    var hourPeriod: List<HourPeriod>? = null
    var status: String? = null
    var description: String? = null
    // All bits start set; a set bit tells the defaults constructor to use the default for that
    // parameter.
    var mask: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            startDate = nullableStringAdapter.fromJson(reader)
            mask = mask and 0x00000001.inv()
        }
        1 -> {
            endDate = nullableStringAdapter.fromJson(reader)
            mask = mask and 0x00000002.inv()
        }
        2 -> {
            day = nullableStringAdapter.fromJson(reader)
            mask = mask and 0x00000004.inv()
        }
        3 -> {
            hourPeriod = nullableListOfHourPeriodAdapter.fromJson(reader)
            mask = mask and 0x00000008.inv()
        }
        4 -> {
            status = nullableStringAdapter.fromJson(reader)
            mask = mask and 0x00000010.inv()
        }
        5 -> {
            description = nullableStringAdapter.fromJson(reader)
            mask = mask and 0x00000020.inv()
        }
        -1 -> {
          // Unknown keys are skipped along with their values.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The value 0xffffffc0 has its low six bits clear, meaning every key was read. For example,
    // JSON with only startDate and day leaves the mask at 0xfffffffa, so it takes the reflective
    // path.
    if (mask == 0xffffffc0.toInt()) {
      return Calendar(
          startDate = startDate,
          endDate = endDate,
          day = day,
          hourPeriod = hourPeriod,
          status = status,
          description = description
      )
    } else {
      var localConstructor: Constructor<Calendar>? = constructorRef
      if (localConstructor == null) {
        // The signature is the six properties plus the int mask and DefaultConstructorMarker, as
        // Kotlin generates for a constructor with default values.
        localConstructor = Calendar::class.java.getDeclaredConstructor(
              String::class.java, String::class.java,
              String::class.java, List::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        constructorRef = localConstructor
      }
      // The trailing null fills the DefaultConstructorMarker parameter.
      return localConstructor.newInstance(startDate,
          endDate,
          day,
          hourPeriod,
          status,
          description,
          mask, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: Calendar?) {
    if (value_ == null)
      // Null values need the adapter wrapped with nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("startDate")
    nullableStringAdapter.toJson(writer, value_.startDate)
    writer.name("endDate")
    nullableStringAdapter.toJson(writer, value_.endDate)
    writer.name("day")
    nullableStringAdapter.toJson(writer, value_.day)
    writer.name("hourPeriod")
    nullableListOfHourPeriodAdapter.toJson(writer, value_.hourPeriod)
    writer.name("status")
    nullableStringAdapter.toJson(writer, value_.status)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.endObject()
  }

  override fun toString(): String = buildString (capacity = 30) {
    append("GeneratedJsonAdapter(").append("Calendar").append(')')
  }
}
