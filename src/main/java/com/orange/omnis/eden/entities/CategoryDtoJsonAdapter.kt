/*
 * Converts CategoryDto to and from JSON, with categoryId required and categoryName and
 * overConsumption optional. A missing categoryId fails only after the whole object has been read,
 * while a JSON null under it fails as soon as it is met.
 */
package com.orange.omnis.eden.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * A `JsonAdapter` for [CategoryDto].
 */
public class CategoryDtoJsonAdapter(moshi: Moshi) : JsonAdapter<CategoryDto>() {
  /**
   * Indexes 0 to 2 here are the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("categoryId", "categoryName", "overConsumption")

  /**
   * Typed non-null for categoryId only; the caller turns any null it returns into an error.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "categoryId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "categoryName")

  override fun fromJson(reader: JsonReader): CategoryDto {
    var categoryId: String? = null
    var categoryName: String? = null
    var overConsumption: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // For example, {"categoryId":null} throws here, naming categoryId, before the rest of the
        // object is read.
        0 -> categoryId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("categoryId", "categoryId", reader)
        1 -> categoryName = nullableStringAdapter.fromJson(reader)
        2 -> overConsumption = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // {"categoryName":"Data"} reaches this point with categoryId still null and throws
    // missingProperty instead of building a CategoryDto.
    return CategoryDto(
        categoryId = categoryId ?: throw Util.missingProperty("categoryId", "categoryId", reader),
        categoryName = categoryName,
        overConsumption = overConsumption
    )
  }

  override fun toJson(writer: JsonWriter, value_: CategoryDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("categoryId")
    // categoryId is always written, as a non-null string.
    stringAdapter.toJson(writer, value_.categoryId)
    writer.name("categoryName")
    nullableStringAdapter.toJson(writer, value_.categoryName)
    writer.name("overConsumption")
    nullableStringAdapter.toJson(writer, value_.overConsumption)
    writer.endObject()
  }

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("CategoryDto").append(')') }
}
