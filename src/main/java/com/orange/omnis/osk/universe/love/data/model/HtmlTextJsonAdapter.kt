/*
 * Converts HtmlText to and from a JSON object with the keys size, color, text and zIndex. Child
 * adapters for each value type are fetched from Moshi once, at construction, and reused on every
 * call. fromJson gathers each known key into a local variable, skips unknown keys, and builds
 * HtmlText at the end. toJson always writes all four keys in a fixed order.
 */
package com.orange.omnis.osk.universe.love.data.model

import com.orange.omnis.library.common.utils.data.firebase.RemoteConfigColor
import com.orange.omnis.library.common.utils.data.firebase.RemoteConfigText
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class HtmlTextJsonAdapter(
  moshi: Moshi
) : JsonAdapter<HtmlText>() {
  /**
   * Each name's position in this list is the number that selectName returns in fromJson, so
   * reordering the names means renumbering the when branches to match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("size", "color", "text",
      "zIndex")

  /**
   * Both size and zIndex use this adapter; the boxed Int type lets a JSON null come back as a
   * Kotlin null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "size")

  private val nullableRemoteConfigColorAdapter: JsonAdapter<RemoteConfigColor?> =
      moshi.adapter(RemoteConfigColor::class.java, emptySet(), "color")

  private val nullableRemoteConfigTextAdapter: JsonAdapter<RemoteConfigText?> =
      moshi.adapter(RemoteConfigText::class.java, emptySet(), "text")

  /**
   * The capacity of 30 fits the output exactly: 21 characters for the prefix, 8 for HtmlText and 1
   * for the closing parenthesis.
   */
  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("HtmlText").append(')')
  }

  override fun fromJson(reader: JsonReader): HtmlText {
    var size: Int? = null
    var color: RemoteConfigColor? = null
    var text: RemoteConfigText? = null
    var zIndex: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key appears twice, the later value overwrites the earlier one.
      when (reader.selectName(options)) {
        0 -> size = nullableIntAdapter.fromJson(reader)
        1 -> color = nullableRemoteConfigColorAdapter.fromJson(reader)
        2 -> text = nullableRemoteConfigTextAdapter.fromJson(reader)
        3 -> zIndex = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue has to follow skipName so the reader moves past the whole unknown member,
          // including any nested object or array.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Keys missing from the input stay null, so an empty object {} yields an HtmlText whose four
    // fields are all null.
    return HtmlText(
        size = size,
        color = color,
        text = text,
        zIndex = zIndex
    )
  }

  override fun toJson(writer: JsonWriter, value_: HtmlText?) {
    // Only the top-level value is checked here; a caller holding a nullable HtmlText needs the
    // .nullSafe() wrapper that the message names.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("size")
    nullableIntAdapter.toJson(writer, value_.size)
    writer.name("color")
    nullableRemoteConfigColorAdapter.toJson(writer, value_.color)
    writer.name("text")
    nullableRemoteConfigTextAdapter.toJson(writer, value_.text)
    writer.name("zIndex")
    nullableIntAdapter.toJson(writer, value_.zIndex)
    writer.endObject()
  }
}
