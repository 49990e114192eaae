/*
 * Converts BalanceInfoDto to and from a JSON object of twelve optional fields: eight strings, two
 * doubles and two booleans, covered by three shared adapters, one per value type. fromJson starts
 * every field at null and only overwrites those it finds, so an empty object {} gives a
 * BalanceInfoDto with all fields null and no exception. toJson writes the twelve names in a fixed
 * order.
 */
package com.orange.omnis.eden.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * A `JsonAdapter` for [BalanceInfoDto].
 */
public class BalanceInfoDtoJsonAdapter(moshi: Moshi) : JsonAdapter<BalanceInfoDto>() {
  /**
   * The index order here is what selectName reports and must match the when branches in fromJson:
   * "nUsed" is 6 and "transferable" is 11.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("categoryId", "title", "shortDescription", "status", "unit", "used", "nUsed", "remaining", "nRemaining", "available", "unlimited", "transferable")

  /**
   * Shared by all eight string fields, not only categoryId, whose name it carries.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "categoryId")

  /**
   * javaObjectType asks for the boxed java.lang.Double, so a JSON null is read as null instead of
   * failing.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(), "nUsed")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "unlimited")

  override fun fromJson(reader: JsonReader): BalanceInfoDto {
    var categoryId: String? = null
    var title: String? = null
    var shortDescription: String? = null
    var status: String? = null
    var unit: String? = null
    var used: String? = null
    var nUsed: Double? = null
    var remaining: String? = null
    var nRemaining: Double? = null
    var available: String? = null
    var unlimited: Boolean? = null
    var transferable: Boolean? = null
    reader.beginObject()
    // A name that appears twice overwrites its first value: {"used":"1 GB","used":"2 GB"} leaves
    // used as "2 GB".
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> categoryId = nullableStringAdapter.fromJson(reader)
        1 -> title = nullableStringAdapter.fromJson(reader)
        2 -> shortDescription = nullableStringAdapter.fromJson(reader)
        3 -> status = nullableStringAdapter.fromJson(reader)
        4 -> unit = nullableStringAdapter.fromJson(reader)
        5 -> used = nullableStringAdapter.fromJson(reader)
        // A number such as 5.0 lands here, while the text form "5 GB" is read separately into
        // used; neither value is derived from the other.
        6 -> nUsed = nullableDoubleAdapter.fromJson(reader)
        7 -> remaining = nullableStringAdapter.fromJson(reader)
        8 -> nRemaining = nullableDoubleAdapter.fromJson(reader)
        9 -> available = nullableStringAdapter.fromJson(reader)
        10 -> unlimited = nullableBooleanAdapter.fromJson(reader)
        11 -> transferable = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown names and their values are both consumed, so fields not listed in options
          // don't stop the read.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return BalanceInfoDto(
        categoryId = categoryId,
        title = title,
        shortDescription = shortDescription,
        status = status,
        unit = unit,
        used = used,
        nUsed = nUsed,
        remaining = remaining,
        nRemaining = nRemaining,
        available = available,
        unlimited = unlimited,
        transferable = transferable
    )
  }

  override fun toJson(writer: JsonWriter, value_: BalanceInfoDto?) {
    // Only a non-null BalanceInfoDto can be written; wrapping the adapter with nullSafe() deals
    // with null before this point.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("categoryId")
    nullableStringAdapter.toJson(writer, value_.categoryId)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("shortDescription")
    nullableStringAdapter.toJson(writer, value_.shortDescription)
    writer.name("status")
    nullableStringAdapter.toJson(writer, value_.status)
    writer.name("unit")
    nullableStringAdapter.toJson(writer, value_.unit)
    writer.name("used")
    nullableStringAdapter.toJson(writer, value_.used)
    writer.name("nUsed")
    // Null numbers go through the nullable adapter; whether their name is kept in the output
    // depends on the writer's serializeNulls setting.
    nullableDoubleAdapter.toJson(writer, value_.nUsed)
    writer.name("remaining")
    nullableStringAdapter.toJson(writer, value_.remaining)
    writer.name("nRemaining")
    nullableDoubleAdapter.toJson(writer, value_.nRemaining)
    writer.name("available")
    nullableStringAdapter.toJson(writer, value_.available)
    writer.name("unlimited")
    nullableBooleanAdapter.toJson(writer, value_.unlimited)
    writer.name("transferable")
    nullableBooleanAdapter.toJson(writer, value_.transferable)
    writer.endObject()
  }

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("BalanceInfoDto").append(')') }
}
