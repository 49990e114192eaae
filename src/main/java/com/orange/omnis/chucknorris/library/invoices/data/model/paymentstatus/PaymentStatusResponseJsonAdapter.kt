/*
 * Converts PaymentStatusResponse, whose single field sits under the JSON key "oSKPayment".
 * fromJson hands the nested object to an item adapter looked up from Moshi, so the id and status
 * checks happen there. This adapter only requires that the wrapper key be present and non-null.
 * toJson wraps the item the same way, giving {"oSKPayment":{"id":...,"status":...}}.
 */
package com.orange.omnis.chucknorris.library.invoices.data.model.paymentstatus

import kotlin.collections.emptySet
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

/**
 * read and write payment status response
 *
 */
class PaymentStatusResponseJsonAdapter(
        moshi: Moshi
) : JsonAdapter<PaymentStatusResponse>() {
    /**
     * Only one name is recognised, so selectName returns 0 for "oSKPayment" and -1 for every other
     * key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("oSKPayment")

    /**
     * Response item :
     * - id: payment id
     * - status: payment status
     */
    private val paymentStatusResponseItemAdapter: JsonAdapter<PaymentStatusResponseItem> =
            moshi.adapter<PaymentStatusResponseItem>(PaymentStatusResponseItem::class.java,
            emptySet(), "responseItem")

    override fun fromJson(reader: JsonReader): PaymentStatusResponse {
        var responseItem: PaymentStatusResponseItem? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null for this key throws; if the key repeats, the later object
                // replaces the earlier one.
                0 -> responseItem = paymentStatusResponseItemAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("responseItem", "oSKPayment", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Without the key, construction fails with a missing-property error, even if other keys
        // were read and skipped.
        return PaymentStatusResponse(
                responseItem = responseItem ?: throw Util.missingProperty("responseItem",
                        "oSKPayment", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: PaymentStatusResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("oSKPayment")
        paymentStatusResponseItemAdapter.toJson(writer, value.responseItem)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PaymentStatusResponse)"
}
