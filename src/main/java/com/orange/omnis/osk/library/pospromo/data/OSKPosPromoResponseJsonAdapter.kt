/*
 * Converts OSKPosPromoResponse to and from a JSON object with a single message field. The message
 * value is read and written by the RemoteConfigText adapter that the given Moshi supplies. Reading
 * walks every key, keeps only message and skips the rest, and then requires that message was
 * present and non-null.
 */
package com.orange.omnis.osk.library.pospromo.data

import com.orange.omnis.library.common.utils.data.firebase.RemoteConfigText
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Simple JsonAdapter for [OSKPosPromoResponse] to easily convert it to JSON
 */
internal class OSKPosPromoResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<OSKPosPromoResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("message")

  private val remoteConfigTextAdapter: JsonAdapter<RemoteConfigText> = moshi.adapter(RemoteConfigText::class.java,
      kotlin.collections.emptySet(), "message")

  override fun fromJson(reader: JsonReader): OSKPosPromoResponse {
    reader.beginObject()
    var message: RemoteConfigText? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for message throws here, before the object has been fully read.
        0 -> message = remoteConfigTextAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
            "message", reader)

        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // message is still null here only when the key never appeared, so this raises a
    // missing-property error rather than an unexpected-null one.
    return OSKPosPromoResponse(
        message = message ?: throw Util.missingProperty("message", "message", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: OSKPosPromoResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("message")
    remoteConfigTextAdapter.toJson(writer, value_.message)
    writer.endObject()
  }

  override fun toString(): String = buildString(41) {
    append("GeneratedJsonAdapter(").append("OSKPosPromoResponse").append(')')
  }
}
