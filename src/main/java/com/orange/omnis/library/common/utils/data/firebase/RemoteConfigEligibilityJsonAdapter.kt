/*
 * Moshi adapter that maps RemoteConfigEligibility to and from a JSON object with six optional
 * keys. Each property gets a nullable delegate adapter, obtained once from the Moshi instance at
 * construction. fromJson fills locals by key, ignores unknown keys and builds the object with the
 * primary constructor. toJson writes every key in declaration order.
 */
package com.orange.omnis.library.common.utils.data.firebase

import kotlin.collections.emptySet
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types

class RemoteConfigEligibilityJsonAdapter(moshi: Moshi) : JsonAdapter<RemoteConfigEligibility>() {
    /**
     * The key order fixes the indexes 0 to 5 that selectName returns in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("filterType", "platforms",
        "tariffIds", "tariffNames", "duration", "segmentName")
    private val nullableRemoteConfigFilterTypeAdapter:
        JsonAdapter<RemoteConfigFilterType?> = moshi.adapter(RemoteConfigFilterType::class.java,
        emptySet(), "filterType")
    /**
     * One list adapter serves platforms, tariffIds and tariffNames, and the field name given to
     * Moshi only labels lookup errors.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(), "platforms")
    private val nullableRemoteConfigDurationAdapter: JsonAdapter<RemoteConfigDuration?> =
        moshi.adapter(RemoteConfigDuration::class.java, emptySet(), "duration")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "segmentName")

    public override fun fromJson(reader: JsonReader): RemoteConfigEligibility {
      var filterType: RemoteConfigFilterType? = null
      var platforms: List<String>? = null
      var tariffIds: List<String>? = null
      var tariffNames: List<String>? = null
      var duration: RemoteConfigDuration? = null
      var segmentName: String? = null
      reader.beginObject()
      // A repeated key overwrites the earlier value, so the last occurrence wins.
      while (reader.hasNext()) {
        when (reader.selectName(this.options)) {
          0 -> filterType = this.nullableRemoteConfigFilterTypeAdapter.fromJson(reader)
          1 -> platforms = this.nullableListOfStringAdapter.fromJson(reader)
          2 -> tariffIds = this.nullableListOfStringAdapter.fromJson(reader)
          3 -> tariffNames = this.nullableListOfStringAdapter.fromJson(reader)
          4 -> duration = this.nullableRemoteConfigDurationAdapter.fromJson(reader)
          5 -> segmentName = this.nullableStringAdapter.fromJson(reader)
          -1 -> {
            // selectName returned -1 for an unrecognised key, so both its name and its value are
            // skipped to keep the reader aligned.
            reader.skipName()
            reader.skipValue()
          }
        }
      }
      reader.endObject()
      // No missing-property check is needed because every property is nullable, so an absent key
      // and a JSON null both yield null.
      return RemoteConfigEligibility(filterType, platforms, tariffIds, tariffNames,
          duration, segmentName)
    }

    public override fun toJson(writer: JsonWriter, value_: RemoteConfigEligibility?) {
      if (value_ == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      // Null properties are still handed to their adapters, and whether such a key appears in the
      // output depends on the writer's serializeNulls setting.
      writer.beginObject()
      writer.name("filterType")
      this.nullableRemoteConfigFilterTypeAdapter.toJson(writer, value_.filterType)
      writer.name("platforms")
      this.nullableListOfStringAdapter.toJson(writer, value_.platforms)
      writer.name("tariffIds")
      this.nullableListOfStringAdapter.toJson(writer, value_.tariffIds)
      writer.name("tariffNames")
      this.nullableListOfStringAdapter.toJson(writer, value_.tariffNames)
      writer.name("duration")
      this.nullableRemoteConfigDurationAdapter.toJson(writer, value_.duration)
      writer.name("segmentName")
      this.nullableStringAdapter.toJson(writer, value_.segmentName)
      writer.endObject()
    }

    /**
     * 45 is the exact length of the resulting text.
     */
    public override fun toString(): String = buildString(45) {
        this.append("GeneratedJsonAdapter(").append("RemoteConfigEligibility").append(')')
      }
  }
