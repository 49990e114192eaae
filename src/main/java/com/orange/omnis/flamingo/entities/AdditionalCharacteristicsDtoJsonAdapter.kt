/*
 * Reads and writes AdditionalCharacteristicsDto JSON objects field by field, matching names
 * through a prebuilt options list and delegating each value to one nullable string adapter.
 */
package com.orange.omnis.flamingo.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AdditionalCharacteristicsDtoJsonAdapter(moshi: Moshi) : JsonAdapter<AdditionalCharacteristicsDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("name", "value")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet<kotlin.Annotation>(), "name")

    override fun fromJson(reader: JsonReader): AdditionalCharacteristicsDto {
        // Fields absent from the JSON stay null.
        var name: String? = null
        var value: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the index into options, so 0 is name and 1 is value; -1 means an
            // unknown key, and both its name and value are skipped.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> name = nullableStringAdapter.fromJson(reader)
                1 -> value = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return AdditionalCharacteristicsDto(
                name = name,
                value = value
        )
    }

    override fun toJson(writer: JsonWriter, value_: AdditionalCharacteristicsDto?) {
        if (value_ == null) {
            // This adapter rejects a null DTO itself; only the DTO's fields may be null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Both keys are always written, even when their values are null.
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("value")
        nullableStringAdapter.toJson(writer, value_.value)
        writer.endObject()
    }

    override fun toString(): String = StringBuilder(50)
            .append("GeneratedJsonAdapter(")
            .append("AdditionalCharacteristicsDto")
            .append(')')
            .toString()
}
