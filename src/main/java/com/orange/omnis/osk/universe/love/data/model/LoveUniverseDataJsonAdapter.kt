/*
 * Converts LoveUniverseData to and from JSON with Moshi. fromJson walks the object's keys and
 * matches each against a fixed name table. It hands each value to a per-field adapter built once
 * from the Moshi instance, and builds the data class only after the object ends. toJson writes the
 * four fields in a fixed order through the same adapters.
 */
package com.orange.omnis.osk.universe.love.data.model

import com.orange.omnis.library.common.utils.data.firebase.RemoteConfigEligibility
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class LoveUniverseDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LoveUniverseData>() {

  /**
   * The position of each name here is the index selectName returns, so this list must stay in step
   * with the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "eligibility",
      "dashboardCard",
      "dashboardContent",
      "callbackConfig")

  private val nullableRemoteConfigEligibilityAdapter:
      JsonAdapter<RemoteConfigEligibility?> =
      moshi.adapter(RemoteConfigEligibility::class.java, emptySet(), "eligibility")

  private val nullableDashboardCardAdapter: JsonAdapter<DashboardCard?> =
      moshi.adapter(DashboardCard::class.java, emptySet(), "dashboardCard")

  private val nullableDashboardContentAdapter: JsonAdapter<DashboardContent?> =
      moshi.adapter(DashboardContent::class.java, emptySet(), "dashboardContent")

  private val callbackConfigAdapter: JsonAdapter<CallbackConfig> =
      moshi.adapter(CallbackConfig::class.java, emptySet(), "callbackConfig")

  /**
   * A key that appears twice overwrites the earlier value, and the three nullable fields stay null
   * when their key is absent.
   */
  override fun fromJson(reader: JsonReader): LoveUniverseData? {
    var eligibility: RemoteConfigEligibility? = null
    var dashboardCard: DashboardCard? = null
    var dashboardContent: DashboardContent? = null
    var callbackConfig: CallbackConfig? = null
    reader.beginObject()

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          eligibility = nullableRemoteConfigEligibilityAdapter.fromJson(reader)
        }

        1 -> {
          dashboardCard = nullableDashboardCardAdapter.fromJson(reader)
        }

        2 -> {
          dashboardContent = nullableDashboardContentAdapter.fromJson(reader)
        }

        3 -> {
          // An explicit JSON null for callbackConfig fails here, naming the property and the
          // reader path.
          callbackConfig = callbackConfigAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "callbackConfig", "callbackConfig", reader)
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well, including nested objects or arrays, leaves the reader at
          // the next name.
          reader.skipValue()
        }
      }
    }

    reader.endObject()
    // Reached only after endObject, so a missing callbackConfig key fails here rather than inside
    // the loop.
    return LoveUniverseData(
        eligibility = eligibility,
        dashboardCard = dashboardCard,
        dashboardContent = dashboardContent,
        callbackConfig = callbackConfig ?: throw Util.missingProperty("callbackConfig", "callbackConfig",
            reader)
    )
  }

  /**
   * Accepts only a non-null value; a null has to be handled by a nullSafe wrapper around this
   * adapter.
   */
  override fun toJson(writer: JsonWriter, value_: LoveUniverseData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("eligibility")
    nullableRemoteConfigEligibilityAdapter.toJson(writer, value_.eligibility)

    writer.name("dashboardCard")
    nullableDashboardCardAdapter.toJson(writer, value_.dashboardCard)

    writer.name("dashboardContent")
    nullableDashboardContentAdapter.toJson(writer, value_.dashboardContent)

    writer.name("callbackConfig")
    callbackConfigAdapter.toJson(writer, value_.callbackConfig)

    writer.endObject()
  }

  /**
   * The capacity of 38 equals the length of "GeneratedJsonAdapter(LoveUniverseData)": 21 plus 16
   * plus 1 characters.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("LoveUniverseData").append(')')
  }
}
