/*
 * Converts DashboardCard to and from a JSON object with the keys title and imageUrl. fromJson
 * matches each key by index against options, keeps the values in locals and builds the card after
 * the object closes. toJson always writes both keys in the same order.
 */
package com.orange.omnis.osk.universe.love.data.model

import com.orange.omnis.library.common.utils.data.firebase.RemoteConfigText
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DashboardCardJsonAdapter(moshi: Moshi) : JsonAdapter<DashboardCard>() {
  /**
   * The order here sets the indexes that selectName returns, so branch 0 in fromJson is title and
   * branch 1 is imageUrl.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title",
      "imageUrl")

  private val nullableRemoteConfigTextAdapter: JsonAdapter<RemoteConfigText?> =
      moshi.adapter(RemoteConfigText::class.java, emptySet(), "title")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "imageUrl")

  /**
   * The capacity 35 is the exact length of the result: 21 for the prefix, 13 for the class name
   * and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(")
      append("DashboardCard")
      append(')')
    }

  override fun fromJson(reader: JsonReader): DashboardCard {
    // A key that is missing leaves its field null, so {} gives a card with both fields null. If a
    // key appears twice, the last value wins.
    var title: RemoteConfigText? = null
    var imageUrl: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
          0 -> title = nullableRemoteConfigTextAdapter.fromJson(reader)
          1 -> imageUrl = nullableStringAdapter.fromJson(reader)
          -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
          }
      }
    }
    reader.endObject()
    return DashboardCard(
        title = title,
        imageUrl = imageUrl
    )
  }

  override fun toJson(writer: JsonWriter, value_: DashboardCard?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    nullableRemoteConfigTextAdapter.toJson(writer, value_.title)
    writer.name("imageUrl")
    nullableStringAdapter.toJson(writer, value_.imageUrl)
    writer.endObject()
  }
}
