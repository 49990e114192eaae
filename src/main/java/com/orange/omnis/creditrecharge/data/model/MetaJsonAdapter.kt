/*
 * Reads and writes Meta as a JSON object with keys timestamp and validUntil, using a single
 * nullable string adapter for both fields. The class has no default values, so fromJson needs no
 * mask or reflective constructor: any key that is absent leaves its field null. toJson writes both
 * keys in a fixed order.
 */
package com.orange.omnis.creditrecharge.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import com.squareup.moshi.JsonWriter

class MetaJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Meta>() {
    private val options: JsonReader.Options = JsonReader.Options.of("timestamp", "validUntil")

    /**
     * Serves both fields even though it is requested under the name timestamp.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "timestamp")

    override fun fromJson(reader: JsonReader): Meta {
        var timestamp: String? = null
        var validUntil: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated key overwrites the earlier value.
                0 -> timestamp = nullableStringAdapter.fromJson(reader)
                1 -> validUntil = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Meta(
                timestamp = timestamp,
                validUntil = validUntil
        )
    }

    override fun toJson(writer: JsonWriter, value_: Meta?) {
        if (value_ == null) {
            throw NullPointerException(
                    "value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("timestamp")
        nullableStringAdapter.toJson(writer, value_.timestamp)
        writer.name("validUntil")
        nullableStringAdapter.toJson(writer, value_.validUntil)
        writer.endObject()
    }

    /**
     * 26 is the exact length: 21 for the prefix, 4 for Meta and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(26) {
        append("GeneratedJsonAdapter(").append("Meta").append(')')
    }
}
