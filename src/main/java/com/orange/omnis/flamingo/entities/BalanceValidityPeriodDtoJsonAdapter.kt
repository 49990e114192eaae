/*
 * Converts BalanceValidityPeriodDto to and from a JSON object with Moshi, reading and writing both
 * date fields through one nullable Date adapter taken from the Moshi instance passed in. Reading
 * leaves a field null when its key is absent or its value is null, and writing always emits both
 * keys.
 */
package com.orange.omnis.flamingo.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import java.util.Date

import com.squareup.moshi.JsonWriter

@Suppress("unused")
class BalanceValidityPeriodDtoJsonAdapter(moshi: Moshi) :
  JsonAdapter<BalanceValidityPeriodDto>() {

  /**
   * The indices 0 and 1 that selectName returns follow the order of these two names, which the
   * branches in fromJson rely on.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("startDateTime", "endDateTime")

  private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java,
      emptySet(), "startDateTime")

  override fun toString(): String = buildString(46) {
    append("GeneratedJsonAdapter(").append("BalanceValidityPeriodDto").append(')')
  }

  override fun fromJson(reader: JsonReader): BalanceValidityPeriodDto {
    var startDateTime: Date? = null
    var endDateTime: Date? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> startDateTime = nullableDateAdapter.fromJson(reader)
        1 -> endDateTime = nullableDateAdapter.fromJson(reader)
        -1 -> {
          // Unknown names are skipped along with their values, so extra JSON fields do not make
          // the read fail.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return BalanceValidityPeriodDto(
        startDateTime = startDateTime,
        endDateTime = endDateTime
    )
  }

  override fun toJson(writer: JsonWriter, value_: BalanceValidityPeriodDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("startDateTime")
    nullableDateAdapter.toJson(writer, value_.startDateTime)
    writer.name("endDateTime")
    nullableDateAdapter.toJson(writer, value_.endDateTime)
    writer.endObject()
  }
}
