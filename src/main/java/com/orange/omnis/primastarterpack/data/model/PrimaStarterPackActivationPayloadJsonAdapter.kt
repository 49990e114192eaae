/*
 * Converts PrimaStarterPackActivationPayload to and from JSON and passes the nested object to
 * Moshi's ProductOrderItem adapter. fromJson checks each key against a one-entry option list,
 * skips unknown keys and fails when the item is null or missing. toJson writes only that one
 * field.
 */
package com.orange.omnis.primastarterpack.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PrimaStarterPackActivationPayloadJsonAdapter(moshi: Moshi) :
    JsonAdapter<PrimaStarterPackActivationPayload>() {
    private val options: JsonReader.Options = JsonReader.Options.of("productOrderItem")

    private val productOrderItemAdapter: JsonAdapter<ProductOrderItem> =
        moshi.adapter(ProductOrderItem::class.java, emptySet(), "productOrderItem")

    override fun fromJson(reader: JsonReader): PrimaStarterPackActivationPayload {
        var productOrderItem: ProductOrderItem? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns 0 for productOrderItem and -1 for any other key, and if the key
            // appears twice, the last value wins.
            when (reader.selectName(options)) {
                0 -> {
                    val _value = productOrderItemAdapter.fromJson(reader)
                    if (_value == null) {
                        // An explicit JSON null fails here with unexpectedNull, which is a
                        // different error from a missing key.
                        throw Util.unexpectedNull("productOrderItem", "productOrderItem", reader)
                    } else {
                        productOrderItem = _value
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PrimaStarterPackActivationPayload(
            productOrderItem = productOrderItem
                ?: throw Util.missingProperty("productOrderItem", "productOrderItem", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: PrimaStarterPackActivationPayload?) {
        if (value_ == null) {
            // Top-level nulls are rejected here, and the nullSafe() wrapper is how null values get
            // written.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("productOrderItem")
        productOrderItemAdapter.toJson(writer, value_.productOrderItem)
        writer.endObject()
    }

    /**
     * 55 is the exact length: 21 characters for the prefix, 33 for the class name and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(55) {
        append("GeneratedJsonAdapter(").append("PrimaStarterPackActivationPayload").append(')')
    }
}
