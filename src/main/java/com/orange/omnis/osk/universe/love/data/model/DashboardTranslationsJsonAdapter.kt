/*
 * Converts DashboardTranslations to and from a JSON object with the keys callMeButton and
 * moreInfoButton. fromJson collects both values by key index and skips unknown keys. toJson writes
 * the two keys in a fixed order and rejects a null root value.
 */
package com.orange.omnis.osk.universe.love.data.model

import com.orange.omnis.library.common.utils.data.firebase.RemoteConfigText
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DashboardTranslationsJsonAdapter(moshi: Moshi) : JsonAdapter<DashboardTranslations>() {
  /**
   * Position sets the branch taken in fromJson: index 0 fills callMeButton and index 1 fills
   * moreInfoButton.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("callMeButton",
      "moreInfoButton")

  /**
   * One adapter serves both fields because they share the RemoteConfigText type and have no
   * qualifier annotations. The label "callMeButton" only names the field this adapter was looked
   * up for.
   */
  private val nullableRemoteConfigTextAdapter: JsonAdapter<RemoteConfigText?> =
      moshi.adapter(RemoteConfigText::class.java, emptySet(), "callMeButton")

  /**
   * 43 = 21 characters for the prefix + 21 for the class name + 1 for the parenthesis.
   */
  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(")
      append("DashboardTranslations")
      append(')')
    }

  override fun fromJson(reader: JsonReader): DashboardTranslations {
    // Both start null, so {} gives translations with both labels null. A key that appears twice
    // keeps its last value.
    var callMeButton: RemoteConfigText? = null
    var moreInfoButton: RemoteConfigText? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
          0 -> callMeButton = nullableRemoteConfigTextAdapter.fromJson(reader)
          1 -> moreInfoButton = nullableRemoteConfigTextAdapter.fromJson(reader)
          -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
          }
      }
    }
    reader.endObject()
    return DashboardTranslations(
        callMeButton = callMeButton,
        moreInfoButton = moreInfoButton
    )
  }

  override fun toJson(writer: JsonWriter, value_: DashboardTranslations?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("callMeButton")
    nullableRemoteConfigTextAdapter.toJson(writer, value_.callMeButton)
    writer.name("moreInfoButton")
    nullableRemoteConfigTextAdapter.toJson(writer, value_.moreInfoButton)
    writer.endObject()
  }
}
