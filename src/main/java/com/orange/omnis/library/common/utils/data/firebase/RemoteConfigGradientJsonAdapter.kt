/*
 * Moshi adapter for RemoteConfigGradient, in which both "dark" and "light" are required string
 * lists. fromJson rejects an explicit JSON null as soon as it is read. After the object ends, it
 * reports any key that never appeared. Both errors come from Moshi's Util helpers, and unknown
 * keys are skipped.
 */
package com.orange.omnis.library.common.utils.data.firebase

import kotlin.collections.emptySet
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class RemoteConfigGradientJsonAdapter(moshi: Moshi) : JsonAdapter<RemoteConfigGradient>() {
    private val options: JsonReader.Options = JsonReader.Options.of("dark", "light")
    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(), "dark")

    public override fun fromJson(reader: JsonReader): RemoteConfigGradient {
      var dark: List<String>? = null
      var light: List<String>? = null
      reader.beginObject()
      while (reader.hasNext()) {
        when (reader.selectName(this.options)) {
          0 -> {
            // A JSON null for dark fails here through unexpectedNull, without waiting for the
            // missing-property check.
            dark = this.listOfStringAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("dark", "dark", reader)
          }
          1 -> {
            light = this.listOfStringAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("light", "light", reader)
          }
          -1 -> {
            reader.skipName()
            reader.skipValue()
          }
        }
      }
      reader.endObject()
      // A local that is still null here means its key never appeared, since nulls were already
      // rejected during reading.
      return RemoteConfigGradient(
          dark = dark ?: throw Util.missingProperty("dark", "dark", reader),
          light = light ?: throw Util.missingProperty("light", "light", reader)
      )
    }

    public override fun toJson(writer: JsonWriter, value_: RemoteConfigGradient?) {
      if (value_ == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("dark")
      this.listOfStringAdapter.toJson(writer, value_.dark)
      writer.name("light")
      this.listOfStringAdapter.toJson(writer, value_.light)
      writer.endObject()
    }

    /**
     * 42 matches the length of the built text.
     */
    public override fun toString(): String = buildString(42) {
        this.append("GeneratedJsonAdapter(").append("RemoteConfigGradient").append(')')
      }
  }
