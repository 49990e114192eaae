/*
 * Reads and writes AdditionalCharacteristics as a JSON object with the keys "name" and "value",
 * decoding both with one nullable string adapter. Reading accepts the keys in any order and leaves
 * a missing key as null. Writing always emits both keys in a fixed order.
 */
package com.orange.omnis.universe.care.options.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AdditionalCharacteristicsJsonAdapter(moshi: Moshi) : JsonAdapter<AdditionalCharacteristics>() {
    /**
     * The index order here must match the when branches in fromJson: 0 is name and 1 is value.
     */
    private val options = JsonReader.Options.of("name", "value")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "name")

    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("AdditionalCharacteristics").append(')')
    }

    override fun fromJson(reader: JsonReader): AdditionalCharacteristics {
        var name: String? = null
        var value: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If a key is repeated, the later value overwrites the earlier one.
                0 -> name = nullableStringAdapter.fromJson(reader)
                1 -> value = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AdditionalCharacteristics(
            name = name,
            value = value
        )
    }

    override fun toJson(writer: JsonWriter, value_: AdditionalCharacteristics?) {
        // Only a non-null object can be written; nullable use needs the nullSafe wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("value")
        nullableStringAdapter.toJson(writer, value_.value)
        writer.endObject()
    }
}
