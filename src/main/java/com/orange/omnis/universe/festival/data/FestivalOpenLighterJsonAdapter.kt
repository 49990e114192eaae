/*
 * Reads and writes FestivalOpenLighter as a JSON object with Moshi. fromJson matches keys against
 * a three-name table, rejects a null or missing title or lighters, and skips unknown keys. It
 * leaves analyticsTag null when that key is absent or null. toJson writes all three keys in a
 * fixed order.
 */
package com.orange.omnis.universe.festival.data

import com.orange.omnis.library.common.utils.data.firebase.RemoteConfigText
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util

class FestivalOpenLighterJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FestivalOpenLighter>() {
  /**
   * Indices 0, 1 and 2 are what selectName returns, and they must match the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "lighters",
      "analyticsTag")

  private val remoteConfigTextAdapter: JsonAdapter<RemoteConfigText> =
      moshi.adapter(RemoteConfigText::class.java, emptySet(), "title")

  /**
   * Built from the parameterized type List<Lighter>, so each element is read through whatever
   * adapter Moshi supplies for Lighter.
   */
  private val listOfLighterAdapter: JsonAdapter<List<Lighter>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Lighter::class.java),
          emptySet(), "lighters")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "analyticsTag")

  /**
   * 41 is the label's exact length: 21 + 19 + 1.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("FestivalOpenLighter").append(')') }


  override fun fromJson(reader: JsonReader): FestivalOpenLighter {
    var title: RemoteConfigText? = null
    var lighters: List<Lighter>? = null
    var analyticsTag: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            title = remoteConfigTextAdapter.fromJson(reader)
            if (title == null) {
                throw Util.unexpectedNull("title", "title", reader)
            }
        }
        1 -> {
            // An explicit null list is refused here; an empty array passes and yields an empty
            // list.
            lighters = listOfLighterAdapter.fromJson(reader)
            if (lighters == null) {
                throw Util.unexpectedNull("lighters", "lighters", reader)
            }
        }
        2 -> {
            analyticsTag = nullableStringAdapter.fromJson(reader)
        }
        -1 -> {
        // Unknown name, skip it.
        reader.skipName()
        reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Keys that never appeared are reported only after the whole object has been consumed.
    if (title == null) {
      throw Util.missingProperty("title", "title", reader)
    }
    if (lighters == null) {
      throw Util.missingProperty("lighters", "lighters", reader)
    }
    return FestivalOpenLighter(
        title = title,
        lighters = lighters,
        analyticsTag = analyticsTag
    )
  }

  /**
   * analyticsTag is written even when null, but a null FestivalOpenLighter itself is refused.
   */
  override fun toJson(writer: JsonWriter, value_: FestivalOpenLighter?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    remoteConfigTextAdapter.toJson(writer, value_.title)
    writer.name("lighters")
    listOfLighterAdapter.toJson(writer, value_.lighters)
    writer.name("analyticsTag")
    nullableStringAdapter.toJson(writer, value_.analyticsTag)
    writer.endObject()
  }
}
