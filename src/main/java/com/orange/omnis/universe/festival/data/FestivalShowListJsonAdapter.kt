/*
 * Converts FestivalShowList to and from JSON objects with Moshi. Reading fills one local variable
 * per known key and builds the object once the object ends. Writing always emits all three keys in
 * a fixed order. Each field goes through its own adapter, obtained once from the Moshi instance.
 */
package com.orange.omnis.universe.festival.data

import com.orange.omnis.library.common.utils.data.firebase.RemoteConfigText
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Generated Moshi adapter for [FestivalShowList].
 */
internal class FestivalShowListJsonAdapter(moshi: Moshi) : JsonAdapter<FestivalShowList?>() {

  /**
   * selectName returns a key's index in this list (0 to 2), or -1 for any other key, and the
   * branches in fromJson rely on that order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "title", "items", "analyticsTag")

  private val remoteConfigTextAdapter: JsonAdapter<RemoteConfigText> =
      moshi.adapter(RemoteConfigText::class.java, emptySet(), "title")

  private val nullableListOfFestivalUniverseItemAdapter: JsonAdapter<List<FestivalUniverseItem>?>
      = moshi.adapter(Types.newParameterizedType(List::class.java, FestivalUniverseItem::class.java), emptySet(), "items")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "analyticsTag")

  /**
   * A key that appears twice keeps the last value read, because each branch overwrites its
   * variable.
   */
  override fun fromJson(reader: JsonReader): FestivalShowList {
    reader.beginObject()
    var title: RemoteConfigText? = null
    var items: List<FestivalUniverseItem>? = null
    var analyticsTag: String? = null
    while (reader.hasNext()) {
      when(reader.selectName(options)) {
        0 -> {
          // An explicit JSON null title fails here with unexpectedNull, while an absent title
          // fails later with missingProperty.
          title = remoteConfigTextAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
              "title", reader)
        }
        1 -> {
          items = nullableListOfFestivalUniverseItemAdapter.fromJson(reader)
        }
        2 -> {
          analyticsTag = nullableStringAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // An unknown key's value is skipped whole, nested objects included, so the reader stays
          // aligned for the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Items and analyticsTag stay null when their keys are absent, so an object holding only a
    // title is enough.
    return FestivalShowList(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        items = items,
        analyticsTag = analyticsTag)
  }

  override fun toJson(writer: JsonWriter, value_: FestivalShowList?) {
    if (value_ == null) {
      // This adapter rejects a null value; callers that need to write null must wrap it with
      // nullSafe.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    remoteConfigTextAdapter.toJson(writer, value_.title)
    writer.name("items")
    nullableListOfFestivalUniverseItemAdapter.toJson(writer, value_.items)
    writer.name("analyticsTag")
    nullableStringAdapter.toJson(writer, value_.analyticsTag)
    writer.endObject()
  }

  /**
   * The capacity 38 fits the text exactly: 21 characters for "GeneratedJsonAdapter(", 16 for the
   * class name and 1 for ")".
   */
  override fun toString(): String = buildString(38) {
    append("GeneratedJsonAdapter(").append("FestivalShowList").append(')')
  }
}
