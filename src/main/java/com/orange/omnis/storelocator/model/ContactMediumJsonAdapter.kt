/*
 * Maps ContactMedium to and from a JSON object with the keys mediumType and characteristic. The
 * string goes through a nullable String adapter and the nested object through the adapter Moshi
 * supplies for Characteristic, so reading a contact recurses into that adapter for the
 * characteristic value. Missing keys leave their fields null, and unknown keys are skipped.
 */
package com.orange.omnis.storelocator.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class ContactMediumJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ContactMedium>() {

  private val options: JsonReader.Options = JsonReader.Options.of(
      "mediumType", "characteristic")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        kotlin.collections.emptySet(), "mediumType")
    /**
     * This is resolved once, at construction, as whatever adapter the given Moshi instance holds
     * for Characteristic.
     */
    private val nullableCharacteristicAdapter: JsonAdapter<Characteristic?> =
        moshi.adapter(Characteristic::class.java,
        kotlin.collections.emptySet(), "characteristic")

  override fun toString(): String {
    // 35 equals 21 + 13 + 1, the lengths of the three appended parts.
    val sb = StringBuilder(35)
    sb.append("GeneratedJsonAdapter(").append("ContactMedium").append(')')
    return sb.toString()
  }

  override fun fromJson(reader: JsonReader): ContactMedium {
      var mediumType: String? = null
    var characteristic: Characteristic? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
          0 -> mediumType = this.nullableStringAdapter.fromJson(reader)
        1 -> characteristic = this.nullableCharacteristicAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ContactMedium(
        mediumType = mediumType,
        characteristic = characteristic
    )
  }

  /**
   * Writes both names in a fixed order, whatever their values are.
   */
  override fun toJson(writer: JsonWriter, value_: ContactMedium?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
      writer.name("mediumType")
      this.nullableStringAdapter.toJson(writer, value_.mediumType)
    writer.name("characteristic")
    this.nullableCharacteristicAdapter.toJson(writer, value_.characteristic)
    writer.endObject()
  }
}
