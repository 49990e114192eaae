/*
 * Converts OpenSystemBrowser to and from JSON objects with the keys title, url and analyticsTag,
 * all optional. fromJson clears one mask bit for each key it sees. If all three were seen, it uses
 * the normal constructor. Otherwise it uses a cached reflective default-argument constructor, so
 * missing fields get their declared defaults. toJson writes the three names in a fixed order
 * through the same delegate adapters.
 */
package com.orange.omnis.library.common.utils.data.firebase

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonWriter

import com.squareup.moshi.internal.Util

class OpenSystemBrowserJsonAdapter(
  moshi: Moshi
) : JsonAdapter<OpenSystemBrowser>() {
  private val options: JsonReader.Options = JsonReader.Options.of("title", "url", "analyticsTag")

  private val nullableRemoteConfigTextAdapter: JsonAdapter<RemoteConfigText?> =
      moshi.adapter(RemoteConfigText::class.java, emptySet(), "title")

  /**
   * This single nullable String adapter is shared by both url and analyticsTag.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "url")

  @Volatile
  private var constructorRef: Constructor<OpenSystemBrowser>? = null

  public override fun fromJson(reader: JsonReader): OpenSystemBrowser {
    var title: RemoteConfigText? = null
    var url: String? = null
    var analyticsTag: String? = null
    // Bits 0, 1 and 2 stand for title, url and analyticsTag; a bit still set after the loop means
    // that key never appeared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          title = nullableRemoteConfigTextAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          url = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          analyticsTag = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
      }
    }
    reader.endObject()
    // All three bits cleared turns -1 into 0xfffffff8.
    if (mask0 == 0xfffffff8.toInt()) {
      return OpenSystemBrowser(
        title = title,
        url = url,
        analyticsTag = analyticsTag
      )
    } else {
      // Example: {"url":"u"} clears only bit 1, giving 0xfffffffd; the constructor then defaults
      // title and analyticsTag to null and keeps url, and the final null fills the marker
      // parameter.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<OpenSystemBrowser> =
          this.constructorRef ?:
              OpenSystemBrowser::class.java.getDeclaredConstructor(RemoteConfigText::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          title,
          url,
          analyticsTag,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: OpenSystemBrowser?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    nullableRemoteConfigTextAdapter.toJson(writer, value_.title)
    writer.name("url")
    nullableStringAdapter.toJson(writer, value_.url)
    writer.name("analyticsTag")
    nullableStringAdapter.toJson(writer, value_.analyticsTag)
    writer.endObject()
  }

  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("OpenSystemBrowser").append(')')
    }
}
