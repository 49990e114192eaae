/*
 * Reads and writes PaymentMethodResponseItem as a JSON object with "id" and "@type" keys, matching
 * the request adapter key for key. fromJson collects values into nullable locals while scanning
 * keys in any order. Only after endObject does it check that both arrived. toJson emits "id" and
 * then "@type".
 */
package com.orange.omnis.chucknorris.library.invoices.data.model.paymentmethods.response

import kotlin.collections.emptySet
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class PaymentMethodResponseItemJsonAdapter(
        moshi: Moshi
) : JsonAdapter<PaymentMethodResponseItem>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "@type")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "id")

    override fun fromJson(reader: JsonReader): PaymentMethodResponseItem {
        var id: String? = null
        var type: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("id", "id", reader)
                1 -> type = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("type", "@type", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The name must be skipped before its value, so a nested object or array under
                    // an unknown key is passed over whole.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"@type":"x","id":"5"} gives id "5" and type "x" despite the key order; a
        // missing key throws.
        return PaymentMethodResponseItem(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                type = type ?: throw Util.missingProperty("type", "@type", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: PaymentMethodResponseItem?) {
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

    override fun toString(): String = "GeneratedJsonAdapter(PaymentMethodResponseItem)"
}
