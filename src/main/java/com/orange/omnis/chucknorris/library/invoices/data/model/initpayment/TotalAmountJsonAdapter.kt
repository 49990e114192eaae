/*
 * Reads and writes TotalAmount as a JSON object with the keys unit and value. fromJson collects
 * both in any order, skips unknown keys and rejects a null or absent one. toJson writes unit and
 * then value, and it refuses a null TotalAmount.
 */
package com.orange.omnis.chucknorris.library.invoices.data.model.initpayment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class TotalAmountJsonAdapter(moshi: Moshi) : JsonAdapter<TotalAmount>() {
  /**
   * Index 0 is unit and index 1 is value, matching the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("unit", "value")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "unit")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter<Double>(Double::class.java,
      emptySet(), "value")

  override fun fromJson(reader: JsonReader): TotalAmount {
    var unit: String? = null
    var value_: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          unit = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("unit", "unit",
              reader)
        }
        1 -> {
          // A JSON null for value is rejected here. If value is absent, the check after the loop
          // reports it instead.
          value_ = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value",
              reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both fields are required, and a missing unit is reported before a missing value.
    return TotalAmount(
        unit = unit ?: throw Util.missingProperty("unit", "unit", reader),
        value = value_ ?: throw Util.missingProperty("value__", "value", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: TotalAmount?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("unit")
    stringAdapter.toJson(writer, value_.unit)
    writer.name("value")
    doubleAdapter.toJson(writer, value_.value)
    writer.endObject()
  }

  /**
   * Capacity 33 is 21 characters for GeneratedJsonAdapter(, 11 for TotalAmount and 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("TotalAmount").append(')')
    }
}
