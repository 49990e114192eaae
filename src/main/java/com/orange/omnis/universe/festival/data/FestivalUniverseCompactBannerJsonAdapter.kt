/*
 * Reads and writes FestivalUniverseCompactBanner as a JSON object, handing each property to its
 * own Moshi adapter, which the constructor fetches once. fromJson matches keys against options by
 * index, collects the values in locals and calls the constructor after endObject. toJson writes
 * all seven names in a fixed order. Only title is required: if it is missing or an explicit null,
 * reading throws, while the six other properties default to null.
 */
package com.orange.omnis.universe.festival.data

import com.orange.omnis.library.common.utils.data.firebase.RemoteConfigBackground
import com.orange.omnis.library.common.utils.data.firebase.RemoteConfigColor
import com.orange.omnis.library.common.utils.data.firebase.RemoteConfigEligibility
import com.orange.omnis.library.common.utils.data.firebase.RemoteConfigText
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

internal class FestivalUniverseCompactBannerJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FestivalUniverseCompactBanner>() {
  /**
   * Each name's position here is the index that selectName returns, so the order must match the
   * when branches below; for example, "inverted" is 5.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "titleColor", "icon",
      "background", "eligibility", "inverted", "action")

  /**
   * This adapter is typed non-null, unlike the others, because title is the only non-null
   * constructor parameter.
   */
  private val remoteConfigTextAdapter: JsonAdapter<RemoteConfigText> =
      moshi.adapter(RemoteConfigText::class.java, emptySet(), "title")

  private val nullableRemoteConfigColorAdapter:
      JsonAdapter<RemoteConfigColor?> =
      moshi.adapter(RemoteConfigColor::class.java, emptySet(), "titleColor")

  private val nullableFestivalItemIconAdapter: JsonAdapter<FestivalItemIcon?> =
      moshi.adapter(FestivalItemIcon::class.java, emptySet(), "icon")

  private val nullableRemoteConfigBackgroundAdapter:
      JsonAdapter<RemoteConfigBackground?> = moshi.adapter(RemoteConfigBackground::class.java,
      emptySet(), "background")

  private val nullableRemoteConfigEligibilityAdapter:
      JsonAdapter<RemoteConfigEligibility?> = moshi.adapter(RemoteConfigEligibility::class.java,
      emptySet(), "eligibility")

  /**
   * The boxed Boolean type lets a JSON null become a null inverted instead of an error.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "inverted")

  private val nullableFestivalActionAdapter: JsonAdapter<FestivalAction?> =
      moshi.adapter(FestivalAction::class.java, emptySet(), "action")

  override fun fromJson(reader: JsonReader): FestivalUniverseCompactBanner {
    // title is held as nullable while reading, so its absence can be found after the loop and
    // reported by name.
    var title: RemoteConfigText? = null
    var titleColor: RemoteConfigColor? = null
    var icon: FestivalItemIcon? = null
    var background: RemoteConfigBackground? = null
    var eligibility: RemoteConfigEligibility? = null
    var inverted: Boolean? = null
    var action: FestivalAction? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for title fails right away, naming both the property and the JSON
        // key.
        0 -> title = remoteConfigTextAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("title", "title", reader)
        1 -> titleColor = nullableRemoteConfigColorAdapter.fromJson(reader)
        2 -> icon = nullableFestivalItemIconAdapter.fromJson(reader)
        3 -> background = nullableRemoteConfigBackgroundAdapter.fromJson(reader)
        4 -> eligibility = nullableRemoteConfigEligibilityAdapter.fromJson(reader)
        5 -> inverted = nullableBooleanAdapter.fromJson(reader)
        6 -> action = nullableFestivalActionAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // The object is closed before the required-field check, so a missing title is reported only
    // after the whole object has been read.
    reader.endObject()
    return FestivalUniverseCompactBanner(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        titleColor = titleColor,
        icon = icon,
        background = background,
        eligibility = eligibility,
        inverted = inverted,
        action = action
    )
  }

  /**
   * A null value_ throws; to write a nullable banner, callers use this adapter's nullSafe()
   * wrapper.
   */
  override fun toJson(writer: JsonWriter, value_: FestivalUniverseCompactBanner?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All properties are written even when null; the writer's serializeNulls setting decides
    // whether null-valued names appear.
    writer.beginObject()
    writer.name("title")
    remoteConfigTextAdapter.toJson(writer, value_.title)
    writer.name("titleColor")
    nullableRemoteConfigColorAdapter.toJson(writer, value_.titleColor)
    writer.name("icon")
    nullableFestivalItemIconAdapter.toJson(writer, value_.icon)
    writer.name("background")
    nullableRemoteConfigBackgroundAdapter.toJson(writer, value_.background)
    writer.name("eligibility")
    nullableRemoteConfigEligibilityAdapter.toJson(writer, value_.eligibility)
    writer.name("inverted")
    nullableBooleanAdapter.toJson(writer, value_.inverted)
    writer.name("action")
    nullableFestivalActionAdapter.toJson(writer, value_.action)
    writer.endObject()
  }

  /**
   * A capacity of 51 is the exact output length: 21 characters for the prefix, 29 for the class
   * name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("FestivalUniverseCompactBanner").append(')') }
}
