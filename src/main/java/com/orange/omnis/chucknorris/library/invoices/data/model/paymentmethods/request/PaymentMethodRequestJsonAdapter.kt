/*
 * Converts PaymentMethodRequest to and from a JSON object with the keys "id" and "@type". fromJson
 * walks the object's keys once and stores each known value in a local. It builds the data class
 * only after endObject. toJson writes the two keys in a fixed order, and one String adapter from
 * the Moshi instance serves both fields.
 */
package com.orange.omnis.chucknorris.library.invoices.data.model.paymentmethods.request

import kotlin.collections.emptySet
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

/**
 * Generated adapter for model class PaymentMethodRequest.
 */
class PaymentMethodRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PaymentMethodRequest>() {

    private val options: JsonReader.Options = JsonReader.Options.of("id", "@type")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
                    emptySet(), "id")

    override fun fromJson(reader: JsonReader): PaymentMethodRequest {
        var id: String? = null
        var type: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws here; if a key repeats, the last value wins.
                0 -> id = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("id", "id", reader)
                1 -> type = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("type", "@type", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key absent from the object throws here, after the whole object has been consumed.
        return PaymentMethodRequest(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                type = type ?: throw Util.missingProperty("type", "@type", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: PaymentMethodRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("@type")
        stringAdapter.toJson(writer, value.type)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PaymentMethodRequest)"
}
