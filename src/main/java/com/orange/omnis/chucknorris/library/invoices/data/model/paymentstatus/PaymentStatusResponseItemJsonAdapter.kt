/*
 * Maps PaymentStatusResponseItem to and from a JSON object whose keys are "id" and "status", under
 * those same names. Values are gathered in one pass over the object and checked only once it is
 * closed. PaymentStatusResponseJsonAdapter reads the nested "oSKPayment" object with an adapter
 * that Moshi resolves for this class.
 */
package com.orange.omnis.chucknorris.library.invoices.data.model.paymentstatus

import kotlin.collections.emptySet
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class PaymentStatusResponseItemJsonAdapter(
        moshi: Moshi
) : JsonAdapter<PaymentStatusResponseItem>() {
    /**
     * JSON names of the data class :
     * - id: payment id
     * - status: payment status
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "status")
    /**
     * Both fields share this String adapter, which is fetched once at construction rather than on
     * each read.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "id")

    override fun fromJson(reader: JsonReader): PaymentStatusResponseItem {
        var id: String? = null
        var status: String? = null
        reader.beginObject()
        /**
         * checks {id, status}
         */
        while (reader.hasNext()) {
            // Index 0 is "id", 1 is "status" and -1 is any unlisted key; for
            // {"id":"9","status":"s","x":0} the calls return 0, 1, then -1.
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("id", "id", reader)
                1 -> status = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("status", "status", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Either key missing from the object throws here; a JSON null was already rejected while
        // reading.
        return PaymentStatusResponseItem(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                status = status ?: throw Util.missingProperty("status", "status", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: PaymentStatusResponseItem?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("status")
        stringAdapter.toJson(writer, value.status)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PaymentStatusResponseItem)"
}
