/*
 * Reads and writes PriceDto as a JSON object with a single optional label key. It uses a String
 * adapter obtained once from Moshi. fromJson starts label at null, so an absent or null label
 * yields a PriceDto with a null label. It never throws for missing data.
 */
package com.orange.omnis.feature.favnum.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Moshi adapter for [PriceDto]; the label field is optional.
 */
class PriceDtoJsonAdapter(moshi: Moshi) : JsonAdapter<PriceDto>() {

    /**
     * A selectName result of 0 means the label key.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("label")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(), "label")

    override fun toString(): String =
        StringBuilder(30).run {
            append("GeneratedJsonAdapter(").append("PriceDto").append(')')
            toString()
        }

    override fun fromJson(reader: JsonReader): PriceDto {
        var label: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> label = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Any other key is skipped together with its value, since selectName does not
                    // consume an unmatched name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PriceDto(
            label = label)
    }

    override fun toJson(writer: JsonWriter, value: PriceDto?) {
        // A null PriceDto is refused here. Callers that need nullable output wrap the adapter with
        // nullSafe, as the message says.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("label")
        nullableStringAdapter.toJson(writer, value.label)
        writer.endObject()
    }
}
