/*
 * Maps ImageUrl to a JSON object with the keys light and dark, using one string adapter taken from
 * Moshi for both. fromJson skips any other key and leaves missing keys null, while toJson always
 * writes both keys.
 */
package com.orange.omnis.osk.universe.love.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ImageUrlJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ImageUrl>() {
  private val options: JsonReader.Options = JsonReader.Options.of("light", "dark")

  /**
   * This adapter is shared by light and dark, even though it is registered under the name "light".
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "light")

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("ImageUrl").append(')')
  }

  override fun fromJson(reader: JsonReader): ImageUrl {
    var light: String? = null
    var dark: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Index 0 means "light" and index 1 means "dark", following the order in options; -1 marks
      // any other name.
      when (reader.selectName(options)) {
        0 -> light = nullableStringAdapter.fromJson(reader)
        1 -> dark = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"dark":"x","size":3} yields ImageUrl(light = null, dark = "x"), and the size
    // member is skipped.
    return ImageUrl(
        light = light,
        dark = dark
    )
  }

  override fun toJson(writer: JsonWriter, value_: ImageUrl?) {
    // A null ImageUrl is refused rather than written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("light")
    nullableStringAdapter.toJson(writer, value_.light)
    writer.name("dark")
    nullableStringAdapter.toJson(writer, value_.dark)
    writer.endObject()
  }
}
