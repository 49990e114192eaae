/*
 * CategoryAttachmentJsonAdapter converts CategoryAttachment to and from a JSON object with the
 * keys "attachmentType" and "url". Both keys are required: fromJson throws when either value is an
 * explicit JSON null or when either key is absent. Because neither property has a default, no mask
 * or reflective constructor is needed. toJson writes both keys in a fixed order.
 */
package com.orange.omnis.storelocator.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CategoryAttachmentJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CategoryAttachment>() {
  private val options: JsonReader.Options = JsonReader.Options.of("attachmentType", "url")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "attachmentType")

  override fun fromJson(reader: JsonReader): CategoryAttachment {
    var attachmentType: String? = null
    var url: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null value fails at once; a repeated key overwrites the earlier value.
        0 -> attachmentType = stringAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("attachmentType", "attachmentType", reader)
        1 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url",
                reader)
        -1 -> {
          // Unknown keys and their values are skipped.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its local null, which is reported as a missing property.
    return CategoryAttachment(
            attachmentType = attachmentType ?: throw Util.missingProperty("attachmentType", "attachmentType", reader),
            url = url ?: throw Util.missingProperty("url", "url", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: CategoryAttachment?) {
    if (value_ == null)
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("attachmentType")
    stringAdapter.toJson(writer, value_.attachmentType)
    writer.name("url")
    stringAdapter.toJson(writer, value_.url)
    writer.endObject()
  }

  /**
   * The name in toString identifies the generated adapter in logs and errors.
   */
  override fun toString(): String = buildString (capacity = 40) {
    append("GeneratedJsonAdapter(").append("CategoryAttachment").append(')')
  }
}
