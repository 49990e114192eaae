/*
 * Converts InAppUpdateData to and from JSON objects with two optional integer fields. fromJson
 * walks the object's keys, fills the two locals, and builds the data class at the end. toJson
 * always writes both names in a fixed order.
 */
package com.orange.omnis.library.inappupdate.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * GENERATED CODE - DO NOT MODIFY BY HAND
 */
@OptIn(ExperimentalStdlibApi::class)
internal class InAppUpdateDataJsonAdapter(moshi: Moshi) : JsonAdapter<InAppUpdateData>() {

  /**
   * The order of these names gives the indexes 0 and 1 that fromJson's when branches use.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
    "recommendedVersion",
    "mandatoryVersion")

  /**
   * One nullable Int adapter is shared by both fields, since they have the same type.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
      Int::class.javaObjectType,
      emptySet(),
      "recommendedVersion")

  override fun fromJson(reader: JsonReader): InAppUpdateData {
    var recommendedVersion: Int? = null
    var mandatoryVersion: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for names outside options. Such entries are skipped with their
      // value, so {"recommendedVersion":3,"extra":1} gives recommendedVersion 3 and
      // mandatoryVersion null.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> recommendedVersion = nullableIntAdapter.fromJson(reader)
        1 -> mandatoryVersion = nullableIntAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    // A key that never appeared stays null. A key that appears twice keeps its last value.
    return InAppUpdateData(
        recommendedVersion = recommendedVersion,
        mandatoryVersion = mandatoryVersion
    )
  }

  override fun toJson(writer: JsonWriter, value_: InAppUpdateData?) {
    // Only a null top-level value throws. Null fields inside a non-null value are passed to
    // nullableIntAdapter.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("recommendedVersion")
    nullableIntAdapter.toJson(writer, value_.recommendedVersion)
    writer.name("mandatoryVersion")
    nullableIntAdapter.toJson(writer, value_.mandatoryVersion)
    writer.endObject()
  }

  /**
   * Produces the text GeneratedJsonAdapter(InAppUpdateData).
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("InAppUpdateData").append(')')
  }
}
