/*
 * Reads and writes FestivalUniverseCardItem as a JSON object by handing each property to its own
 * Moshi adapter, which the constructor fetches once from the Moshi instance. fromJson matches each
 * key against options, stores the value in a local and builds the item only after endObject
 * succeeds. toJson writes all seven names in the same fixed order and passes null values to the
 * nullable adapters. Only items is required: if it is missing or null, reading throws, while every
 * other property falls back to null.
 */
package com.orange.omnis.universe.festival.data

import com.orange.omnis.library.common.utils.data.firebase.RemoteConfigBackground
import com.orange.omnis.library.common.utils.data.firebase.RemoteConfigEligibility
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class FestivalUniverseCardItemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FestivalUniverseCardItem>() {
  /**
   * selectName returns a name's position in this list, so the order here must match the when
   * branches in fromJson; for example, "spacing" is index 3.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("eligibility", "action",
      "orientation", "spacing", "background", "padding", "items")

  private val nullableRemoteConfigEligibilityAdapter:
      JsonAdapter<RemoteConfigEligibility?> = moshi.adapter(RemoteConfigEligibility::class.java,
      emptySet(), "eligibility")

  private val nullableFestivalActionAdapter: JsonAdapter<FestivalAction?> =
      moshi.adapter(FestivalAction::class.java, emptySet(), "action")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "orientation")

  /**
   * javaObjectType gives the boxed Integer type, so a JSON null reads as a null Int instead of
   * failing as a primitive int would.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "spacing")

  private val nullableRemoteConfigBackgroundAdapter:
      JsonAdapter<RemoteConfigBackground?> = moshi.adapter(RemoteConfigBackground::class.java,
      emptySet(), "background")

  private val nullablePaddingAdapter: JsonAdapter<Padding?> = moshi.adapter(Padding::class.java,
      emptySet(), "padding")

  private val listOfFestivalUniverseItemAdapter:
      JsonAdapter<List<FestivalUniverseItem>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, FestivalUniverseItem::class.java),
      emptySet(), "items")

  override fun fromJson(reader: JsonReader): FestivalUniverseCardItem {
    // A key absent from the JSON leaves its local at null, and a repeated key overwrites the
    // earlier value, so the last one wins.
    var eligibility: RemoteConfigEligibility? = null
    var action: FestivalAction? = null
    var orientation: String? = null
    var spacing: Int? = null
    var background: RemoteConfigBackground? = null
    var padding: Padding? = null
    var items: List<FestivalUniverseItem>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> eligibility = nullableRemoteConfigEligibilityAdapter.fromJson(reader)
        1 -> action = nullableFestivalActionAdapter.fromJson(reader)
        2 -> orientation = nullableStringAdapter.fromJson(reader)
        3 -> spacing = nullableIntAdapter.fromJson(reader)
        4 -> background = nullableRemoteConfigBackgroundAdapter.fromJson(reader)
        5 -> padding = nullablePaddingAdapter.fromJson(reader)
        // An explicit null for items fails here, before the rest of the object is read.
        6 -> items = listOfFestivalUniverseItemAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("items", "items", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // endObject must run before construction, so the reader is left past this object even when
    // items turns out to be missing.
    reader.endObject()
    return FestivalUniverseCardItem(
        eligibility = eligibility,
        action = action,
        orientation = orientation,
        spacing = spacing,
        background = background,
        padding = padding,
        items = items ?: throw Util.missingProperty("items", "items", reader)
    )
  }

  /**
   * A null value_ throws; callers who need null support wrap this adapter with nullSafe(), which
   * handles null before this method is reached.
   */
  override fun toJson(writer: JsonWriter, value_: FestivalUniverseCardItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Null properties still go to their adapters, and whether a name with a null value appears in
    // the output depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("eligibility")
    nullableRemoteConfigEligibilityAdapter.toJson(writer, value_.eligibility)
    writer.name("action")
    nullableFestivalActionAdapter.toJson(writer, value_.action)
    writer.name("orientation")
    nullableStringAdapter.toJson(writer, value_.orientation)
    writer.name("spacing")
    nullableIntAdapter.toJson(writer, value_.spacing)
    writer.name("background")
    nullableRemoteConfigBackgroundAdapter.toJson(writer, value_.background)
    writer.name("padding")
    nullablePaddingAdapter.toJson(writer, value_.padding)
    writer.name("items")
    listOfFestivalUniverseItemAdapter.toJson(writer, value_.items)
    writer.endObject()
  }

  /**
   * An initial capacity of 46 matches the result's length: 21 characters for the prefix, 24 for
   * the class name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("FestivalUniverseCardItem").append(')') }
}
