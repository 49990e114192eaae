/*
 * Reads and writes FestivalShowersCategory as a JSON object with Moshi, and both of its fields are
 * required. Reading collects id and name in nullable locals and then builds the object.
 */
package com.orange.omnis.universe.festival.data

import com.orange.omnis.library.common.utils.data.firebase.RemoteConfigText
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Generated Moshi adapter for [FestivalShowersCategory].
 */
internal class FestivalShowersCategoryJsonAdapter(moshi: Moshi) :
    JsonAdapter<FestivalShowersCategory?>() {

  /**
   * The index of each key here matches the branch numbers in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val remoteConfigTextAdapter: JsonAdapter<RemoteConfigText> =
      moshi.adapter(RemoteConfigText::class.java, emptySet(), "name")

  override fun fromJson(reader: JsonReader): FestivalShowersCategory {
    reader.beginObject()
    var id: String? = null
    var name: RemoteConfigText? = null
    while (reader.hasNext()) {
      when(reader.selectName(options)) {
        0 -> {
          // A JSON null id throws unexpectedNull right away, instead of being stored and reported
          // later as missing.
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          name = remoteConfigTextAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
              "name", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and its value keeps unknown keys from breaking parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If either key never appeared, missingProperty names it; id is checked first, so an object
    // with neither key reports id.
    return FestivalShowersCategory(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader))
  }

  /**
   * A null value throws here, and nullSafe must wrap this adapter to write null.
   */
  override fun toJson(writer: JsonWriter, value_: FestivalShowersCategory?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("name")
    remoteConfigTextAdapter.toJson(writer, value_.name)
    writer.endObject()
  }

  /**
   * The capacity 45 is 21 characters for "GeneratedJsonAdapter(", 23 for the class name and 1 for
   * ")".
   */
  override fun toString(): String = buildString(45) {
    append("GeneratedJsonAdapter(").append("FestivalShowersCategory").append(')')
  }
}
