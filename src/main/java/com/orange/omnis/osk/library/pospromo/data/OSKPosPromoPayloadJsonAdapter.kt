/*
 * Reads and writes OSKPosPromoPayload as a JSON object with one string field, referenceId, and
 * passes the string value to an adapter taken from the given Moshi. Reading skips unknown keys and
 * fails if referenceId is null or absent.
 */
package com.orange.omnis.osk.library.pospromo.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Simple JsonAdapter for [OSKPosPromoPayload] to easily convert it to JSON
 */
internal class OSKPosPromoPayloadJsonAdapter(moshi: Moshi) :
    JsonAdapter<OSKPosPromoPayload>() {
  /**
   * selectName returns 0 when the next key is referenceId and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("referenceId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, kotlin.collections.emptySet(),
      "referenceId")

  override fun fromJson(reader: JsonReader): OSKPosPromoPayload {
    reader.beginObject()
    var referenceId: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> referenceId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("referenceId", "referenceId", reader)

        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If the key appears more than once, the last value read is kept.
    return OSKPosPromoPayload(
        referenceId = referenceId ?: throw Util.missingProperty("referenceId", "referenceId", reader)
    )
  }

  /**
   * A null value throws instead of being written as JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: OSKPosPromoPayload?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("referenceId")
    stringAdapter.toJson(writer, value_.referenceId)
    writer.endObject()
  }

  override fun toString(): String = buildString(40) {
    append("GeneratedJsonAdapter(").append("OSKPosPromoPayload").append(')')
  }
}
