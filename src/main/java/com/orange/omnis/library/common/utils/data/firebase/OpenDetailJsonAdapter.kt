/*
 * Converts OpenDetail to and from JSON objects with the keys title, description and analyticsTag.
 * fromJson treats title and description as required: an explicit JSON null for either throws at
 * once, and a missing key throws after the object is closed. Only analyticsTag has a default, so
 * the bit mask tracks it alone and decides between the plain constructor and a cached reflective
 * default-argument constructor.
 */
package com.orange.omnis.library.common.utils.data.firebase

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonWriter

import com.squareup.moshi.internal.Util

class OpenDetailJsonAdapter(
  moshi: Moshi
) : JsonAdapter<OpenDetail>() {
  private val options: JsonReader.Options = JsonReader.Options.of("title", "description",
      "analyticsTag")

  /**
   * One adapter serves both title and description; its non-null type is why fromJson rejects nulls
   * for them.
   */
  private val remoteConfigTextAdapter: JsonAdapter<RemoteConfigText> =
      moshi.adapter(RemoteConfigText::class.java, emptySet(), "title")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "analyticsTag")

  @Volatile
  private var constructorRef: Constructor<OpenDetail>? = null

  public override fun fromJson(reader: JsonReader): OpenDetail {
    var title: RemoteConfigText? = null
    var description: RemoteConfigText? = null
    var analyticsTag: String? = null
    // Only bit 2 is ever cleared, when analyticsTag is read; bits 0 and 1 stay set but belong to
    // parameters that have no defaults.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // A key that is present with a null value fails here with unexpectedNull, unlike a missing
        // key, which fails later with missingProperty.
        0 -> title = remoteConfigTextAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
            "title", reader)
        1 -> description = remoteConfigTextAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "description", "description", reader)
        2 -> {
          analyticsTag = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
      }
    }
    reader.endObject()
    // Example: {"title":{...},"description":{...},"analyticsTag":"x"} clears bit 2, giving
    // 0xfffffffb and the plain constructor; without analyticsTag the mask stays -1, and the
    // reflective path defaults the tag to null.
    if (mask0 == 0xfffffffb.toInt()) {
      return OpenDetail(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        description = description ?: throw Util.missingProperty("description", "description",
            reader),
        analyticsTag = analyticsTag
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<OpenDetail> =
          this.constructorRef ?:
              OpenDetail::class.java.getDeclaredConstructor(RemoteConfigText::class.java, RemoteConfigText::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The required fields are still checked on this path, so a missing title throws before the
      // constructor runs.
      return localConstructor.newInstance(
          title ?: throw Util.missingProperty("title", "title", reader),
          description ?: throw Util.missingProperty("description", "description", reader),
          analyticsTag,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: OpenDetail?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    remoteConfigTextAdapter.toJson(writer, value_.title)
    writer.name("description")
    remoteConfigTextAdapter.toJson(writer, value_.description)
    writer.name("analyticsTag")
    nullableStringAdapter.toJson(writer, value_.analyticsTag)
    writer.endObject()
  }

  public override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("OpenDetail").append(')')
    }
}
