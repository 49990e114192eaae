/*
 * Converts ProductOfferingDto to and from a JSON object with an optional id and a required name,
 * each read through its own String adapter taken from Moshi at construction. fromJson collects
 * both into locals, skipping other names, and builds the DTO only once the object is closed.
 * toJson writes id before name.
 */
package com.orange.omnis.flamingo.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * A `JsonAdapter` for [ProductOfferingDto].
 */
public class ProductOfferingDtoJsonAdapter(moshi: Moshi) : JsonAdapter<ProductOfferingDto>() {
  /**
   * Index 0 selects id and index 1 selects name, matching the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

  override fun fromJson(reader: JsonReader): ProductOfferingDto {
    var id: String? = null
    var name: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // id stays null if it is absent or JSON null.
        0 -> id = nullableStringAdapter.fromJson(reader)
        // name must be a non-null string: {"id":"x","name":null} throws unexpectedNull here, and
        // {"id":"x"} throws missingProperty when the DTO is built.
        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ProductOfferingDto(
        id = id,
        name = name ?: throw Util.missingProperty("name", "name", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ProductOfferingDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.endObject()
  }

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("ProductOfferingDto").append(')') }
}
