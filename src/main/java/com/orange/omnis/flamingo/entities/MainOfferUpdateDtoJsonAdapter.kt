/*
 * Converts a MainOfferUpdateDto to and from a JSON object with a single "productOrderItem" key.
 * The nested value is handed to the adapter Moshi supplies for MainOfferProductOrderItemDto.
 * fromJson holds the field in a nullable local while it scans the keys, and builds the DTO only
 * after the object closes. toJson writes the same single key back.
 */
package com.orange.omnis.flamingo.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

/**
 * GENERATED CODE
 */
class MainOfferUpdateDtoJsonAdapter(moshi: Moshi) : JsonAdapter<MainOfferUpdateDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("productOrderItem")

  private val mainOfferProductOrderItemDtoAdapter: JsonAdapter<MainOfferProductOrderItemDto> = moshi.adapter(MainOfferProductOrderItemDto::class.java, emptySet(), "productOrderItem")

  override fun fromJson(reader: JsonReader): MainOfferUpdateDto {
    var productOrderItem: MainOfferProductOrderItemDto? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns 0 for "productOrderItem" and -1 for any other key. A repeated key is
      // read again, and the last value wins.
      when (reader.selectName(options)) {
        0 -> productOrderItem = (mainOfferProductOrderItemDtoAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("productOrderItem", "productOrderItem",
            reader))
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An absent key throws a missing-property error here. An explicit JSON null was already
    // rejected inside the loop.
    return MainOfferUpdateDto(
        productOrderItem = productOrderItem ?: throw Util.missingProperty("productOrderItem",
            "productOrderItem", reader)
    )
    
  }

  override fun toJson(writer: JsonWriter, value_: MainOfferUpdateDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("productOrderItem")
    mainOfferProductOrderItemDtoAdapter.toJson(writer, value_.productOrderItem)
    writer.endObject()
  }

  /**
   * A capacity of 40 is the exact output length: 21 characters of "GeneratedJsonAdapter(", 18 of
   * the type name and one ')'.
   */
  override fun toString(): String = StringBuilder(40).append("GeneratedJsonAdapter(").append("MainOfferUpdateDto").append(')').toString()
}
