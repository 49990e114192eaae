/*
 * Converts DayPeriod to and from JSON with the keys day, status and hourPeriod. One nullable
 * String adapter handles both strings, and a List<HourPeriod> adapter is built from a
 * parameterized type. Only hourPeriod has a default, so only its presence is tracked in a bitmask.
 * When it was present the constructor is called directly; otherwise the reflected synthetic
 * constructor lets the default apply.
 */
package com.orange.omnis.storelocator.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

internal class DayPeriodJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DayPeriod>() {

  @Volatile private var constructorRef: Constructor<DayPeriod>? = null
  private val options: JsonReader.Options = JsonReader.Options.of(
      "day", "status", "hourPeriod")
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      kotlin.collections.emptySet(), "day")
  /**
   * Types.newParameterizedType keeps the HourPeriod element type, which a raw List class would
   * lose, so Moshi can pick the element adapter.
   */
  private val nullableListOfHourPeriodAdapter: JsonAdapter<List<HourPeriod>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, HourPeriod::class.java),
      kotlin.collections.emptySet(), "hourPeriod")

  override fun fromJson(reader: JsonReader): DayPeriod {
      var day: String? = null
    var status: String? = null
    var hourPeriod: List<HourPeriod>? = null
      // Only bit 2, for hourPeriod, is ever cleared; day and status have no defaults and are
      // simply null when absent.
      var mask = 0b11111111_11111111_11111111_11111111.toInt()
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
          0 -> day = this.nullableStringAdapter.fromJson(reader)
          1 -> status = this.nullableStringAdapter.fromJson(reader)
        2 -> {
          // hourPeriod
            hourPeriod = this.nullableListOfHourPeriodAdapter.fromJson(reader)
            mask = mask and 0b11111111_11111111_11111111_11111011.toInt()
        }
        -1 -> {
          // Unknown name, skip.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This is true when the hourPeriod key appeared, even with a null value. For example, JSON
    // without that key leaves mask at -1, so the code falls through to the reflected constructor.
    if (mask == 0b11111111_11111111_11111111_11111011.toInt()) {
      // All parameters present, invoke the constructor.
      return DayPeriod(
          day = day,
          status = status,
          hourPeriod = hourPeriod
      )
    }
    // The lookup must list parameter types as the JVM sees them: the erased List, then the
    // primitive int mask, then the marker.
    val constructor = this.constructorRef ?: DayPeriod::class.java.getDeclaredConstructor(
        String::class.java,
        String::class.java,
        List::class.java,
          Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also {
      this.constructorRef = it
    }
    return constructor.newInstance(day, status, hourPeriod, mask,
        /* DefaultConstructorMarker */ null)
  }

  override fun toJson(writer: JsonWriter, value_: DayPeriod?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
      writer.name("day")
      this.nullableStringAdapter.toJson(writer, value_.day)
      writer.name("status")
      this.nullableStringAdapter.toJson(writer, value_.status)
    writer.name("hourPeriod")
    this.nullableListOfHourPeriodAdapter.toJson(writer, value_.hourPeriod)
    writer.endObject()
  }

  override fun toString(): String {
    val sb = StringBuilder(31)
    sb.append("GeneratedJsonAdapter(").append("DayPeriod").append(')')
    return sb.toString()
  }
}
