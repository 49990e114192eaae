/*
 * Converts between a JSON object with the string keys endDateTime and startDateTime and a
 * NextBillingPeriodDto, in both directions. fromJson matches each key against one options table,
 * keeps each value in a local nullable, and builds the DTO only after the object is closed. toJson
 * writes the same two keys back in a fixed order. One string adapter from the given Moshi instance
 * serves both fields, and both must be present and non-null.
 */
package com.orange.omnis.chucknorris.library.invoices.data.model.customerbill

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

public class NextBillingPeriodDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<NextBillingPeriodDto>() {
  /**
   * selectName returns the position in this table: 0 for endDateTime, 1 for startDateTime, and -1
   * for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("endDateTime",
      "startDateTime")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "endDateTime")

  public override fun fromJson(reader: JsonReader): NextBillingPeriodDto {
    var endDateTime: String? = null
    var startDateTime: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value, while an explicit JSON null throws at once
      // instead of counting as absent.
      when (reader.selectName(options)) {
        0 -> endDateTime =
            stringAdapter.fromJson(reader) ?: throw unexpectedNull("endDateTime", "endDateTime",
                reader)
        1 -> startDateTime =
            stringAdapter.fromJson(reader) ?: throw unexpectedNull("startDateTime", "startDateTime",
                reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absent keys are detected only here, after endObject, so {"endDateTime":"x"} is read to its
    // end and then fails on startDateTime.
    return NextBillingPeriodDto(
        endDateTime = endDateTime ?: throw missingProperty("endDateTime", "endDateTime", reader),
        startDateTime = startDateTime ?: throw missingProperty("startDateTime", "startDateTime",
            reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: NextBillingPeriodDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("endDateTime")
    stringAdapter.toJson(writer, value_.endDateTime)
    writer.name("startDateTime")
    stringAdapter.toJson(writer, value_.startDateTime)
    writer.endObject()
  }

  /**
   * A capacity of 42 is the exact length: 21 for the prefix, 20 for the type name and 1 for the
   * closing parenthesis.
   */
  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("NextBillingPeriodDto").append(')') }
}
