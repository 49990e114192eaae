/*
 * Converts a StoreAttachment to and from a JSON object with five keys, and every key is required.
 * fromJson reads the keys in any order into local nullable slots and skips unknown keys. It builds
 * the object only after the closing brace, once every slot is filled. toJson writes the five keys
 * in a fixed order. The string and int adapters come from the Moshi instance once, at
 * construction, and are reused on every call.
 */
package com.orange.omnis.storelocator.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class StoreAttachmentJsonAdapter internal constructor(
  moshi: Moshi
) : JsonAdapter<StoreAttachment>() {
  /**
   * selectName matches against this key table, and each key's index is the branch number in
   * fromJson, so reordering this list means renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("attachmentType",
      "mimeType", "name", "size", "url")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "attachmentType")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "size")

  @kotlin.Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("StoreAttachment").append(')') }

  /**
   * A key that is present with a JSON null fails at once with unexpectedNull. A key that never
   * appears fails after endObject with missingProperty. For example, {"name":"a"} reaches
   * endObject and then throws for attachmentType, because that is the first named argument
   * checked. A repeated key overwrites the earlier value.
   */
  override fun fromJson(reader: JsonReader): StoreAttachment {
    var attachmentType: String? = null
    var mimeType: String? = null
    var name: String? = null
    var size: Int? = null
    var url: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          attachmentType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "attachmentType", "attachmentType", reader)
        }
        1 -> {
          mimeType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mimeType",
              "mimeType", reader)
        }
        2 -> {
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        }
        3 -> {
          size = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("size", "size", reader)
        }
        4 -> {
          url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value must be skipped as well as the name, or the next selectName would read this
          // value where a key is expected.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return StoreAttachment(
        attachmentType = attachmentType ?: throw Util.missingProperty("attachmentType",
            "attachmentType", reader),
        mimeType = mimeType ?: throw Util.missingProperty("mimeType", "mimeType", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        size = size ?: throw Util.missingProperty("size", "size", reader),
        url = url ?: throw Util.missingProperty("url", "url", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: StoreAttachment?) {
    // A null value is rejected rather than written as JSON null, so callers that need null output
    // must go through the nullSafe wrapper.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("attachmentType")
    stringAdapter.toJson(writer, value_.attachmentType)
    writer.name("mimeType")
    stringAdapter.toJson(writer, value_.mimeType)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("size")
    intAdapter.toJson(writer, value_.size)
    writer.name("url")
    stringAdapter.toJson(writer, value_.url)
    writer.endObject()
  }
}
