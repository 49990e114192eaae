/*
 * Maps a JSON object with six optional keys to an EmergencyCreditDto and back. Any key may be
 * absent or null, so each local in fromJson starts null and changes only when its key is read.
 * toJson writes all six keys in a fixed order. One shared adapter reads and writes the string
 * fields and another the double fields.
 */
package com.orange.omnis.eden.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * A `JsonAdapter` for [EmergencyCreditDto].
 */
public class EmergencyCreditDtoJsonAdapter(moshi: Moshi) : JsonAdapter<EmergencyCreditDto>() {
  /**
   * selectName returns the position of the matched name in this list, so the order here fixes the
   * numbers in the when branches: "nAmount" is 3 and "nFees" is 5.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "validity", "amount", "nAmount", "unit", "nFees")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "id")

  /**
   * The boxed Double type lets a JSON null come back as null; "nAmount" only names the property in
   * error messages, and nFees uses the same adapter.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(), "nAmount")

  override fun fromJson(reader: JsonReader): EmergencyCreditDto {
    var id: String? = null
    var validity: String? = null
    var amount: String? = null
    var nAmount: Double? = null
    var unit: String? = null
    var nFees: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = nullableStringAdapter.fromJson(reader)
        1 -> validity = nullableStringAdapter.fromJson(reader)
        2 -> amount = nullableStringAdapter.fromJson(reader)
        3 -> nAmount = nullableDoubleAdapter.fromJson(reader)
        4 -> unit = nullableStringAdapter.fromJson(reader)
        5 -> nFees = nullableDoubleAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are skipped along with their values, so extra fields in the payload do
          // not stop parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return EmergencyCreditDto(
        id = id,
        validity = validity,
        amount = amount,
        nAmount = nAmount,
        unit = unit,
        nFees = nFees
    )
  }

  override fun toJson(writer: JsonWriter, value_: EmergencyCreditDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("validity")
    nullableStringAdapter.toJson(writer, value_.validity)
    writer.name("amount")
    nullableStringAdapter.toJson(writer, value_.amount)
    writer.name("nAmount")
    nullableDoubleAdapter.toJson(writer, value_.nAmount)
    writer.name("unit")
    nullableStringAdapter.toJson(writer, value_.unit)
    writer.name("nFees")
    nullableDoubleAdapter.toJson(writer, value_.nFees)
    writer.endObject()
  }

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("EmergencyCreditDto").append(')') }
}
