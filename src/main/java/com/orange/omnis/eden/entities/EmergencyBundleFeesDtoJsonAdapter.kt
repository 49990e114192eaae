/*
 * Converts EmergencyBundleFeesDto to and from JSON: label and amount are optional strings, and
 * isFree is a Boolean that becomes false when its key is absent. A JSON null under isFree is
 * rejected rather than turned into false.
 */
package com.orange.omnis.eden.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * A `JsonAdapter` for [EmergencyBundleFeesDto].
 */
public class EmergencyBundleFeesDtoJsonAdapter(moshi: Moshi) : JsonAdapter<EmergencyBundleFeesDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("label", "amount", "isFree")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "label")

  /**
   * Boolean::class.java is the primitive boolean, so this adapter is for non-null values only.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isFree")

  override fun fromJson(reader: JsonReader): EmergencyBundleFeesDto {
    var label: String? = null
    var amount: String? = null
    // Nullable so that a missing isFree can fall back to false below.
    var isFree: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> label = nullableStringAdapter.fromJson(reader)
        1 -> amount = nullableStringAdapter.fromJson(reader)
        // {"isFree":null} fails here, naming isFree, while {"label":"Fee"} never reaches this
        // branch and ends with isFree false.
        2 -> isFree = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isFree", "isFree", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return EmergencyBundleFeesDto(
        label = label,
        amount = amount,
        isFree = isFree ?: false
    )
  }

  override fun toJson(writer: JsonWriter, value_: EmergencyBundleFeesDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("label")
    nullableStringAdapter.toJson(writer, value_.label)
    writer.name("amount")
    nullableStringAdapter.toJson(writer, value_.amount)
    writer.name("isFree")
    // isFree is always written as true or false, so a fee read without it is written back out with
    // false.
    booleanAdapter.toJson(writer, value_.isFree)
    writer.endObject()
  }

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("EmergencyBundleFeesDto").append(')') }
}
