/*
 * Reads and writes InAppCreditResponse as a JSON object with keys data, error and meta, handing
 * each value to an adapter from the Moshi instance. While reading, fromJson records which keys
 * appeared in a bit mask. If all keys appeared it calls the primary constructor. Otherwise it
 * calls the Kotlin defaults constructor, looked up by reflection and cached, so absent keys take
 * their declared defaults.
 */
package com.orange.omnis.creditrecharge.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonWriter

import com.squareup.moshi.internal.Util

class InAppCreditResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<InAppCreditResponse>() {
    /**
     * selectName returns 0 for data, 1 for error, 2 for meta and -1 for any other key; the mask
     * bits follow this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "error", "meta")

    private val nullableDataAdapter: JsonAdapter<Data?> =
            moshi.adapter(Data::class.java, emptySet(), "data")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "error")

    private val nullableInAppCreditOperationResponseMetaAdapter:
            JsonAdapter<InAppCreditOperationResponseMeta?> =
            moshi.adapter(InAppCreditOperationResponseMeta::class.java, emptySet(), "meta")

    @Volatile
    private var constructorRef: Constructor<InAppCreditResponse>? = null

    override fun fromJson(reader: JsonReader): InAppCreditResponse {
        var data: Data? = null
        var error: String? = null
        var meta: InAppCreditOperationResponseMeta? = null
        // Every bit starts set, and each key read clears its bit (data 1, error 2, meta 4). A key
        // given as JSON null still clears its bit, so that field ends up null, not at its default;
        // a repeated key keeps its last value.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    data = nullableDataAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    error = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    meta = nullableInAppCreditOperationResponseMetaAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -8 is -1 with the low three bits cleared. Example: only error present gives -1 and not
        // 2, which is -3; bits 1 and 4 stay set, so data becomes Data() and meta becomes
        // InAppCreditOperationResponseMeta().
        return if (mask == -8) {
            InAppCreditResponse(data, error, meta)
        } else {
            val localConstructor = this.constructorRef
            val constructor: Constructor<InAppCreditResponse>
            if (localConstructor == null) {
                // The defaults constructor takes the three fields, the mask and a trailing marker
                // parameter, passed as null below.
                constructor = InAppCreditResponse::class.java.getDeclaredConstructor(Data::class.java,String::class.java,InAppCreditOperationResponseMeta::class.java,Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = constructor
            } else {
                constructor = localConstructor
            }
            constructor.newInstance(
                    data, error, meta, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: InAppCreditResponse?) {
        if (value_ == null) {
            throw NullPointerException(
                    "value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        nullableDataAdapter.toJson(writer, value_.data)
        writer.name("error")
        nullableStringAdapter.toJson(writer, value_.error)
        writer.name("meta")
        nullableInAppCreditOperationResponseMetaAdapter.toJson(writer, value_.meta)
        writer.endObject()
    }

    /**
     * 41 is the exact length of the text: 21 for the prefix, 19 for the class name and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("InAppCreditResponse").append(')')
    }
}
