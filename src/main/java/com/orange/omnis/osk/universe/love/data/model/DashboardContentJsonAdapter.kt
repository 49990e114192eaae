/*
 * Converts DashboardContent to and from a JSON object with four keys. The constructor resolves one
 * adapter per field type from Moshi. fromJson reads the object's keys in any order, sends each
 * known key to its adapter, skips unknown keys and builds the result after endObject. toJson
 * writes all four keys in one fixed order and refuses a null root value.
 */
package com.orange.omnis.osk.universe.love.data.model

import com.orange.omnis.library.common.utils.data.firebase.RemoteConfigAction
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class DashboardContentJsonAdapter(moshi: Moshi) : JsonAdapter<DashboardContent>() {
  /**
   * Index positions must match the when branches in fromJson: 0 content, 1 localization, 2
   * primaryActionAnalyticsTag, 3 secondaryAction. Reordering this list without updating those
   * branches would put values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("content",
      "localization", "primaryActionAnalyticsTag", "secondaryAction")

  /**
   * The parameterized type tells Moshi the list's element type, so each element goes through the
   * LoveUniverseItem adapter. A raw List class would lose that element type.
   */
  private val nullableListOfLoveUniverseItemAdapter:
      JsonAdapter<List<LoveUniverseItem>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      LoveUniverseItem::class.java), emptySet(), "content")

  private val nullableDashboardTranslationsAdapter: JsonAdapter<DashboardTranslations?> =
      moshi.adapter(DashboardTranslations::class.java, emptySet(),
      "localization")

  /**
   * Only primaryActionAnalyticsTag is a String, so this adapter serves that one field.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "primaryActionAnalyticsTag")

  private val nullableRemoteConfigActionAdapter: JsonAdapter<RemoteConfigAction?> =
      moshi.adapter(RemoteConfigAction::class.java, emptySet(),
      "secondaryAction")

  /**
   * 38 = 21 characters for the prefix + 16 for "DashboardContent" + 1 for ")".
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(")
      append("DashboardContent")
      append(')')
    }

  override fun fromJson(reader: JsonReader): DashboardContent {
    // These locals start null and stay null for any key the object omits. A repeated key
    // overwrites the earlier value.
    var content: List<LoveUniverseItem>? = null
    var localization: DashboardTranslations? = null
    var primaryActionAnalyticsTag: String? = null
    var secondaryAction: RemoteConfigAction? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
          0 -> content = nullableListOfLoveUniverseItemAdapter.fromJson(reader)
          1 -> localization = nullableDashboardTranslationsAdapter.fromJson(reader)
          2 -> primaryActionAnalyticsTag = nullableStringAdapter.fromJson(reader)
          3 -> secondaryAction = nullableRemoteConfigActionAdapter.fromJson(reader)
          -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
          }
      }
    }
    reader.endObject()
    return DashboardContent(
        content = content,
        localization = localization,
        primaryActionAnalyticsTag = primaryActionAnalyticsTag,
        secondaryAction = secondaryAction
    )
  }

  /**
   * Throws instead of writing JSON null. A nullable root must go through nullSafe(), which handles
   * null before this method is called.
   */
  override fun toJson(writer: JsonWriter, value_: DashboardContent?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("content")
    nullableListOfLoveUniverseItemAdapter.toJson(writer, value_.content)
    writer.name("localization")
    nullableDashboardTranslationsAdapter.toJson(writer, value_.localization)
    writer.name("primaryActionAnalyticsTag")
    nullableStringAdapter.toJson(writer, value_.primaryActionAnalyticsTag)
    writer.name("secondaryAction")
    nullableRemoteConfigActionAdapter.toJson(writer, value_.secondaryAction)
    writer.endObject()
  }
}
