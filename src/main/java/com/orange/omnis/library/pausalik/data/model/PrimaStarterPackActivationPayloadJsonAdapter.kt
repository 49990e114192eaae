/*
 * Converts PrimaStarterPackActivationPayload to and from a JSON object with a single
 * productOrderItem key. The value goes to the ProductOrderItem adapter that Moshi supplies.
 * Reading fails on a JSON null or a missing key, and writing always emits the key.
 */
package com.orange.omnis.library.pausalik.data.model

import kotlin.collections.emptySet
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

/**
 * [JsonAdapter] for [PrimaStarterPackActivationPayload].
 *
 * Repeated fields quietly overwrite earlier values.
 */
internal class PrimaStarterPackActivationPayloadJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PrimaStarterPackActivationPayload>() {
  /**
   * For productOrderItem, selectName returns index 0, which fromJson matches. Any other name gives
   * -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("productOrderItem")

  private val productOrderItemAdapter: JsonAdapter<ProductOrderItem> =
      moshi.adapter(ProductOrderItem::class.java, emptySet(), "productOrderItem")

  override fun fromJson(reader: JsonReader): PrimaStarterPackActivationPayload {
    var productOrderItem: ProductOrderItem? = null
    // Walks the object's names, matching them against the known options.
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // An explicit JSON null throws here, before the missing-key check after the loop ever
            // runs.
            productOrderItem = productOrderItemAdapter.fromJson(reader) ?:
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
    return PrimaStarterPackActivationPayload(
        productOrderItem = productOrderItem ?: throw Util.missingProperty("productOrderItem",
            "productOrderItem", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: PrimaStarterPackActivationPayload?) {
    if (value_ == null) {
      // Nulls are refused here. Wrapping the adapter with nullSafe() writes JSON null instead.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("productOrderItem")
    productOrderItemAdapter.toJson(writer, value_.productOrderItem)
    writer.endObject()
  }

  /**
   * The capacity of 55 equals the result's length: 21 characters for the prefix, 33 for the class
   * name and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("PrimaStarterPackActivationPayload").append(')')
  }
}
