/*
 * Converts BillingPeriodDto to and from a JSON object whose two keys are both required, non-null
 * strings. fromJson goes through every key and uses the shared options table to send each known
 * name to its local variable. It skips both the name and the value of any key it doesn't
 * recognise. Once the object is closed, it checks that each field was found and then builds the
 * DTO. toJson writes the two fields in the same order as the options table.
 */
package com.orange.omnis.chucknorris.library.invoices.data.model.customerbill

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

public class BillingPeriodDtoJsonAdapter(moshi: Moshi) : JsonAdapter<BillingPeriodDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("endDateTime", "startDateTime")

  /**
   * This single String adapter serves both endDateTime and startDateTime.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "endDateTime")

  public override fun fromJson(reader: JsonReader): BillingPeriodDto? {
    var endDateTime: String? = null
    var startDateTime: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> endDateTime =
            this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("endDateTime",
                "endDateTime", reader)
        // An explicit JSON null throws unexpectedNull at once, in the middle of the object.
        1 -> startDateTime =
            this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startDateTime",
                "startDateTime", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // These checks run after the whole object has been read, and only the first missing field is
    // reported. For example, {"startDateTime":"x"} fails on endDateTime.
    if (endDateTime == null) {
      throw Util.missingProperty("endDateTime", "endDateTime", reader)
    }
    if (startDateTime == null) {
      throw Util.missingProperty("startDateTime", "startDateTime", reader)
    }
    return BillingPeriodDto(
        endDateTime = endDateTime,
        startDateTime = startDateTime
    )
  }

  public override fun toJson(writer: JsonWriter, value_: BillingPeriodDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("endDateTime")
    this.stringAdapter.toJson(writer, value_.endDateTime)
    writer.name("startDateTime")
    this.stringAdapter.toJson(writer, value_.startDateTime)
    writer.endObject()
  }

  public override fun toString(): String = buildString(38) {
    append("GeneratedJsonAdapter(").append("BillingPeriodDto").append(')')
  }
}
