/*
 * Converts OptionUpdateDto to and from a JSON object with a single required productOrderItem
 * field, delegating the nested value to an adapter obtained from Moshi at construction. fromJson
 * scans every name in the object, keeps the last productOrderItem it meets and skips all other
 * names, then builds the DTO. toJson writes the one field back.
 */
package com.orange.omnis.flamingo.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * A `JsonAdapter` for [OptionUpdateDto].
 */
public class OptionUpdateDtoJsonAdapter(moshi: Moshi) : JsonAdapter<OptionUpdateDto>() {
  /**
   * Lets selectName return index 0 for productOrderItem and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("productOrderItem")

  private val optionProductOrderItemDtoAdapter: JsonAdapter<OptionProductOrderItemDto> = moshi.adapter(OptionProductOrderItemDto::class.java, emptySet(), "productOrderItem")

  override fun fromJson(reader: JsonReader): OptionUpdateDto {
    var productOrderItem: OptionProductOrderItemDto? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null is rejected here, unlike an absent field, which is caught only
        // after the loop ends.
        0 -> productOrderItem = optionProductOrderItemDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productOrderItem", "productOrderItem", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An object with no productOrderItem key, such as {}, fails here with missingProperty.
    return OptionUpdateDto(
        productOrderItem = productOrderItem ?: throw Util.missingProperty("productOrderItem", "productOrderItem", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: OptionUpdateDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("productOrderItem")
    optionProductOrderItemDtoAdapter.toJson(writer, value_.productOrderItem)
    writer.endObject()
  }

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("OptionUpdateDto").append(')') }
}
