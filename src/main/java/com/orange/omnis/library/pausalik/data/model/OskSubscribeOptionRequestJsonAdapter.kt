/*
 * Converts OskSubscribeOptionRequest to and from a JSON object with a single productOrderItem key,
 * and hands the value to the Moshi adapter for OskProductOrderItem. Reading rejects a JSON null or
 * a missing key, and writing always emits the key.
 */
package com.orange.omnis.library.pausalik.data.model

import kotlin.collections.emptySet
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

/**
 * [JsonAdapter] for [OskSubscribeOptionRequest].
 *
 * Repeated fields quietly overwrite earlier values.
 */
internal class OskSubscribeOptionRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<OskSubscribeOptionRequest>() {
  /**
   * For productOrderItem, selectName returns index 0, which fromJson matches. Any other name gives
   * -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("productOrderItem")

  private val oskProductOrderItemAdapter: JsonAdapter<OskProductOrderItem> =
      moshi.adapter(OskProductOrderItem::class.java, emptySet(), "productOrderItem")

  override fun fromJson(reader: JsonReader): OskSubscribeOptionRequest {
    var productOrderItem: OskProductOrderItem? = null
    // Walks the object's names, matching them against the known options.
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // An explicit JSON null throws here at once, instead of being treated like an absent
            // key.
            productOrderItem = oskProductOrderItemAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("productOrderItem", "productOrderItem", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If the key never appeared, the local is still null and missingProperty throws, so an empty
    // object {} is rejected.
    return OskSubscribeOptionRequest(
        productOrderItem = productOrderItem ?: throw Util.missingProperty("productOrderItem",
            "productOrderItem", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: OskSubscribeOptionRequest?) {
    if (value_ == null) {
      // Nulls are refused here. Wrapping the adapter with nullSafe() writes JSON null instead.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("productOrderItem")
    oskProductOrderItemAdapter.toJson(writer, value_.productOrderItem)
    writer.endObject()
  }

  /**
   * The capacity of 47 equals the result's length: 21 characters for the prefix, 25 for the class
   * name and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("OskSubscribeOptionRequest").append(')')
  }
}
