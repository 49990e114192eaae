/*
 * Converts OptionFeeDto objects to and from JSON objects with "label" and "amount" keys using
 * Moshi. fromJson reads each key into a local nullable variable while walking the object, then
 * builds the DTO once the object is closed, so keys may arrive in any order. toJson writes both
 * keys in a fixed order. The two delegate adapters are obtained from the Moshi instance once, at
 * construction, and reused on every call.
 */
package com.orange.omnis.flamingo.entities

import kotlin.collections.emptySet
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

public class OptionFeeDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<OptionFeeDto>() {
  /**
   * selectName returns positions in this list, so 0 means "label" and 1 means "amount"; reordering
   * the names requires changing the branches in fromJson to match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("label", "amount")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "label")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java,
      emptySet(), "amount")

  public override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("OptionFeeDto").append(')')
  }

  public override fun fromJson(reader: JsonReader): OptionFeeDto {
    var label: String? = null
    var amount: Double? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> label = nullableStringAdapter.fromJson(reader)
        // A JSON null for amount fails at once with unexpectedNull, whereas an absent amount is
        // only caught after the loop by missingProperty; label accepts both null and absence.
        1 -> amount = doubleAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("amount", "amount", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return OptionFeeDto(
        label = label,
        amount = amount ?: throw Util.missingProperty("amount", "amount", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: OptionFeeDto?) {
    if (value_ == null) {
      // Writing a null DTO throws instead of emitting a JSON null; callers that need null output
      // must wrap the adapter with nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("label")
    nullableStringAdapter.toJson(writer, value_.label)

    writer.name("amount")
    doubleAdapter.toJson(writer, value_.amount)

    writer.endObject()
  }
}
