/*
 * Converts between a JSON object and an ExternalReference for Moshi. fromJson matches each key to
 * an index in a fixed options table and keeps the last value seen for each of the four fields. It
 * builds the object only after the closing brace, so an explicit JSON null and an absent key fail
 * with different errors. toJson writes the four fields in the same fixed order.
 */
package com.orange.omnis.storelocator.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class ExternalReferenceJsonAdapter(moshi: Moshi) : JsonAdapter<ExternalReference>() {

  /**
   * The index order here must match the when branches in fromJson: 0 is entityType, 1 is id, 2 is
   * language and 3 is owner.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("entityType", "id", "language",
      "owner")

  /**
   * This single non-null String adapter is shared by all four fields, even though it is requested
   * under the entityType name.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "entityType")

  override fun fromJson(reader: JsonReader) = reader.run {
    var entityType: String? = null
    var id: String? = null
    var language: String? = null
    var owner: String? = null

    beginObject()
    while (hasNext()) {
      // A key given twice overwrites the earlier value, so the last occurrence wins.
      when (selectName(options)) {
        0 -> entityType = stringAdapter.fromJson(this) ?: throw Util.unexpectedNull("entityType",
            "entityType", this)
        1 -> id = stringAdapter.fromJson(this) ?: throw Util.unexpectedNull("id", "id", this)
        2 -> language = stringAdapter.fromJson(this) ?: throw Util.unexpectedNull("language", "language",
            this)
        3 -> owner = stringAdapter.fromJson(this) ?: throw Util.unexpectedNull("owner", "owner", this)
        -1 -> {
          // Unknown name, skip it.
          skipName()
          skipValue()
        }
      }
    }
    endObject()

    // A key that never appeared throws missingProperty here. A key that was present with JSON null
    // has already thrown unexpectedNull inside the loop.
    ExternalReference(entityType ?: throw Util.missingProperty("entityType", "entityType", this), id ?:
        throw Util.missingProperty("id", "id", this), language ?: throw Util.missingProperty("language",
        "language", this), owner ?: throw Util.missingProperty("owner", "owner", this))
  }

  override fun toJson(writer: JsonWriter, value: ExternalReference?) {
    if (value == null) {
      // A null value is rejected rather than written as JSON null.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.run {
      beginObject()
      name("entityType")
      stringAdapter.toJson(this, value.entityType)

      name("id")
      stringAdapter.toJson(this, value.id)

      name("language")
      stringAdapter.toJson(this, value.language)

      name("owner")
      stringAdapter.toJson(this, value.owner)

      endObject()
    }
  }

  /**
   * The capacity 39 is the exact length of the result: 21 characters for "GeneratedJsonAdapter(",
   * 17 for the class name and 1 for ")".
   */
  override fun toString(): String = buildString(39) {
    append("GeneratedJsonAdapter(").append("ExternalReference").append(')')
  }
}
