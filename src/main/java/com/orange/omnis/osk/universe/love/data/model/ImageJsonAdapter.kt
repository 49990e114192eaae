/*
 * Reads and writes Image as a JSON object with the keys url, height, width and zIndex. fromJson
 * fills a local variable per key through child adapters taken from Moshi at construction, ignores
 * unknown keys, and builds Image at the end. toJson writes the same four JSON names, so its output
 * reads back through fromJson.
 */
package com.orange.omnis.osk.universe.love.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ImageJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Image>() {
  /**
   * The positions in this list match the when branches in fromJson: for example, "width" is at
   * index 2 and lands in imageWidth.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("url", "height", "width",
      "zIndex")

  private val nullableImageUrlAdapter: JsonAdapter<ImageUrl?> =
      moshi.adapter(ImageUrl::class.java, emptySet(), "url")

  /**
   * Despite the name passed here, this single adapter also reads and writes imageWidth and zIndex.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "imageHeight")

  override fun toString(): String = buildString(27) {
      append("GeneratedJsonAdapter(").append("Image").append(')')
  }

  override fun fromJson(reader: JsonReader): Image {
    var url: ImageUrl? = null
    var imageHeight: Int? = null
    var imageWidth: Int? = null
    var zIndex: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // The nested url object is parsed by Moshi's adapter for ImageUrl, which is resolved when
        // this adapter is constructed.
        0 -> url = nullableImageUrlAdapter.fromJson(reader)
        1 -> imageHeight = nullableIntAdapter.fromJson(reader)
        2 -> imageWidth = nullableIntAdapter.fromJson(reader)
        3 -> zIndex = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Keys missing from the input leave their fields null; for example, {"url":null,"zIndex":2}
    // yields an Image with only zIndex set to 2.
    return Image(
        url = url,
        imageHeight = imageHeight,
        imageWidth = imageWidth,
        zIndex = zIndex
    )
  }

  override fun toJson(writer: JsonWriter, value_: Image?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("url")
    nullableImageUrlAdapter.toJson(writer, value_.url)
    // The JSON names written here differ from the property names, which keeps them in line with
    // the names listed in options.
    writer.name("height")
    nullableIntAdapter.toJson(writer, value_.imageHeight)
    writer.name("width")
    nullableIntAdapter.toJson(writer, value_.imageWidth)
    writer.name("zIndex")
    nullableIntAdapter.toJson(writer, value_.zIndex)
    writer.endObject()
  }
}
