/*
 * Converts AccountDetailDto to and from a JSON object with two optional string fields, label and
 * value. fromJson walks the object's names once and matches each against options, while toJson
 * writes both names in a fixed order; one nullable String adapter serves both fields.
 */
package com.orange.omnis.eden.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * A `JsonAdapter` for [AccountDetailDto].
 */
public class AccountDetailDtoJsonAdapter(moshi: Moshi) : JsonAdapter<AccountDetailDto>() {
  /**
   * selectName returns an index into this list, so the order of names must match the when branches
   * in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("label", "value")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "label")

  override fun fromJson(reader: JsonReader): AccountDetailDto {
    var label: String? = null
    var value: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> label = nullableStringAdapter.fromJson(reader)
        1 -> value = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well leaves the reader on the next name; for example,
          // {"label":"Plan","extra":1} ends with value null.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AccountDetailDto(
        label = label,
        value = value
    )
  }

  override fun toJson(writer: JsonWriter, value_: AccountDetailDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("label")
    nullableStringAdapter.toJson(writer, value_.label)
    writer.name("value")
    nullableStringAdapter.toJson(writer, value_.value)
    writer.endObject()
  }

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("AccountDetailDto").append(')') }
}
