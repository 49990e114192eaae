/*
 * Moshi adapter that reads and writes RemoteConfigDuration as a JSON object with optional "from"
 * and "to" strings. fromJson records which keys appeared in a bitmask. When both appeared it calls
 * the regular constructor. Otherwise it looks up the Kotlin defaults constructor by reflection
 * once, caches it and passes it the mask, so absent properties take their defaults.
 */
package com.orange.omnis.library.common.utils.data.firebase

import kotlin.collections.emptySet
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RemoteConfigDurationJsonAdapter(moshi: Moshi) : JsonAdapter<RemoteConfigDuration>() {
    /**
     * The key order here fixes the selectName results 0 and 1 used in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("from", "to")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "from")
    @Volatile
    private var constructorRef: Constructor<RemoteConfigDuration>? = null
    public override fun fromJson(reader: JsonReader): RemoteConfigDuration {
      var from: String? = null
      var to: String? = null
      reader.beginObject()

      // Starts as all ones, and each key that is read clears its own bit, so a bit still set means
      // that property was absent. For example, only "from" present gives -1 and ~1 = -2, and bit 1
      // stays set.
      var flags = -1
      while (reader.hasNext()) {
        when (reader.selectName(this.options)) {
          0 -> {
            from = this.nullableStringAdapter.fromJson(reader)
            // An explicit JSON null still clears the bit, so null is stored rather than the
            // default.
            flags = flags and 1.inv()
          }
          1 -> {
            to = this.nullableStringAdapter.fromJson(reader)
            flags = flags and 2.inv()
          }
          -1 -> {
            reader.skipName()
            reader.skipValue()
          }
        }
      }
      reader.endObject()

      // ~3 equals -4, which means both bits were cleared and both keys were seen.
      if (flags == 3.inv()) {
        return RemoteConfigDuration(
            from = from,
            to = to
        )
      } else {
        // Properties missing from the JSON keep their default values through the synthetic constructor
        val localConstructor: Constructor<RemoteConfigDuration>? = this.constructorRef
        // The reflective lookup runs only until its result is cached in the volatile field. The
        // trailing int and marker parameter types match the synthetic defaults constructor, which
        // receives the mask and a null marker.
        val constructorRef =
                localConstructor ?: RemoteConfigDuration::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                1::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
          )!!.also { this.constructorRef = it }
        return constructorRef.newInstance(
            from,
            to,
            flags, null)
      }
    }

    public override fun toJson(writer: JsonWriter, value_: RemoteConfigDuration?) {
      if (value_ == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("from")
      this.nullableStringAdapter.toJson(writer, value_.from)
      writer.name("to")
      this.nullableStringAdapter.toJson(writer, value_.to)
      writer.endObject()
    }

    /**
     * The capacity of 42 is the exact length of the built text.
     */
    public override fun toString(): String = buildString(42) {
        this.append("GeneratedJsonAdapter(").append("RemoteConfigDuration").append(')')
      }
  }
