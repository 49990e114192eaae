/*
 * Reads and writes InAppCreditSNValidationResponse as a JSON object with keys data, error and
 * meta, using a string adapter, an Error adapter and a meta adapter from Moshi. fromJson tracks
 * the keys it saw in a bit mask. It then picks the primary constructor when all keys appeared and
 * the reflective defaults constructor otherwise, so absent keys fall back to the class's declared
 * defaults.
 */
package com.orange.omnis.creditrecharge.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonWriter

import com.squareup.moshi.internal.Util

class InAppCreditSNValidationResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<InAppCreditSNValidationResponse>() {
    /**
     * Indexes 0, 1 and 2 from selectName map to data, error and meta; any other key gives -1 and
     * is skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "error", "meta")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "data")

    private val nullableErrorAdapter: JsonAdapter<Error?> =
            moshi.adapter(Error::class.java, emptySet(), "error")

    private val nullableInAppCreditOperationResponseMetaAdapter:
            JsonAdapter<InAppCreditOperationResponseMeta?> =
            moshi.adapter(InAppCreditOperationResponseMeta::class.java, emptySet(), "meta")

    @Volatile
    private var constructorRef: Constructor<InAppCreditSNValidationResponse>? = null

    override fun fromJson(reader: JsonReader): InAppCreditSNValidationResponse {
        var data: String? = null
        var error: Error? = null
        var meta: InAppCreditOperationResponseMeta? = null
        // Each key read clears one bit: data 1, error 2, meta 4. An explicit JSON null still
        // clears its bit, so the field is null instead of defaulted. If a key appears twice, the
        // later value replaces the earlier one.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    data = nullableStringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    error = nullableErrorAdapter.fromJson(reader)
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
        // Example: only data present gives -1 and not 1, which is -2; bits 2 and 4 stay set, so
        // error becomes Error() and meta takes its default instance.
        return if (mask == -8) {
            InAppCreditSNValidationResponse(data, error, meta)
        } else {
            val localConstructor = this.constructorRef
            val constructor: Constructor<InAppCreditSNValidationResponse>
            if (localConstructor == null) {
                // Looked up only while the cache is empty; the parameters are the three fields,
                // the int mask and a marker, passed as null.
                constructor = InAppCreditSNValidationResponse::class.java.getDeclaredConstructor(String::class.java,Error::class.java,InAppCreditOperationResponseMeta::class.java,Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = constructor
            } else {
                constructor = localConstructor
            }
            constructor.newInstance(
                    data, error, meta, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: InAppCreditSNValidationResponse?) {
        if (value_ == null) {
            throw NullPointerException(
                    "value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        nullableStringAdapter.toJson(writer, value_.data)
        writer.name("error")
        nullableErrorAdapter.toJson(writer, value_.error)
        writer.name("meta")
        nullableInAppCreditOperationResponseMetaAdapter.toJson(writer, value_.meta)
        writer.endObject()
    }

    /**
     * 53 is the text's exact length: 21 for the prefix, 31 for the class name and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(53) {
        append("GeneratedJsonAdapter(").append("InAppCreditSNValidationResponse").append(')')
    }
}
