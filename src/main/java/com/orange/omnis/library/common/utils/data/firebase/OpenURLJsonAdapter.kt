/*
 * Converts OpenURL to and from a JSON object with the keys title, url, hasPlaceholders and
 * analyticsTag, handing each value to an adapter fetched from the Moshi instance at construction.
 * fromJson accepts keys in any order, skips unknown keys, and records in a bit mask which keys it
 * read. That mask picks either the plain constructor or a reflective defaults constructor, which
 * is looked up once and cached in a volatile field shared across calls. toJson writes all four
 * names in a fixed order.
 */
package com.orange.omnis.library.common.utils.data.firebase

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OpenURLJsonAdapter(
        moshi: Moshi
) : JsonAdapter<OpenURL>() {
  /**
   * Index order must match the when branches in fromJson (0 title, 1 url, 2 hasPlaceholders, 3
   * analyticsTag), so reordering one requires reordering the other.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "url", "hasPlaceholders",
      "analyticsTag")

  private val nullableRemoteConfigTextAdapter: JsonAdapter<RemoteConfigText?> =
      moshi.adapter(RemoteConfigText::class.java, emptySet(), "title")

  /**
   * Used for both url and analyticsTag.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "url")

  /**
   * Uses the boxed Boolean type so that a missing or null value can stay null.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "hasPlaceholders")

  /**
   * fromJson fills this after its first reflective lookup; two threads racing here only repeat the
   * lookup and store the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<OpenURL>? = null

  override fun toString(): String = buildString(29) {
    append("GeneratedJsonAdapter(").append("OpenURL").append(')') }

  override fun fromJson(reader: JsonReader): OpenURL? {
    var title: RemoteConfigText? = null
    var url: String? = null
    var hasPlaceholders: Boolean? = null
    var analyticsTag: String? = null
    // Every bit starts set, and bits 0 to 3 are cleared as title, url, hasPlaceholders and
    // analyticsTag are read; for example, reading only title and url leaves 0xfffffffc.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          title = nullableRemoteConfigTextAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          url = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          hasPlaceholders = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          analyticsTag = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 8.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff0 means all four low bits were cleared, so every key was present; any remaining set
    // bit tells the defaults constructor to substitute that parameter's default.
    if (mask0 == 0xfffffff0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return OpenURL(
          title = title,
          url = url,
          hasPlaceholders = hasPlaceholders,
          analyticsTag = analyticsTag
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<OpenURL> = this.constructorRef ?:
          OpenURL::class.java.getDeclaredConstructor(RemoteConfigText::class.java, String::class.java,
          Boolean::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Arguments follow the looked-up signature: the four properties, then the mask, then null
      // for the marker parameter.
      return localConstructor.newInstance(
          title,
          url,
          hasPlaceholders,
          analyticsTag,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: OpenURL?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    nullableRemoteConfigTextAdapter.toJson(writer, value_.title)
    writer.name("url")
    nullableStringAdapter.toJson(writer, value_.url)
    writer.name("hasPlaceholders")
    nullableBooleanAdapter.toJson(writer, value_.hasPlaceholders)
    writer.name("analyticsTag")
    nullableStringAdapter.toJson(writer, value_.analyticsTag)
    writer.endObject()
  }
}
