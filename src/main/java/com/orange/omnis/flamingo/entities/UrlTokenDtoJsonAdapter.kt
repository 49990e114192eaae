/*
 * Converts UrlTokenDto to and from a JSON object with two required string fields, name and value,
 * using one shared Moshi String adapter for both. Reading matches keys by their index in the
 * options table, skips unknown keys and rejects a missing or null field. Writing always emits both
 * keys in a fixed order.
 */
package com.orange.omnis.flamingo.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

internal class UrlTokenDtoJsonAdapter(moshi: Moshi) : JsonAdapter<UrlTokenDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("name",
        "value")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "name")

    override fun fromJson(reader: JsonReader): UrlTokenDto {
        reader.beginObject()
        var name: String? = null
        var value: String? = null
        while (reader.hasNext()) {
            // selectName returns 0 for name, 1 for value and -1 for any other key, so
            // {"name":"a","extra":1,"value":"b"} skips extra and its value and yields
            // UrlTokenDto("a", "b").
            when (reader.selectName(options)) {
                0 -> name = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("name", "name", reader)
                1 -> value = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("value__", "value", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that is present but holds null has already failed with unexpectedNull; a key that
        // is absent entirely fails here with missingProperty.
        return UrlTokenDto(
            name = name ?: throw Util.missingProperty("name", "name", reader),
            value = value ?: throw Util.missingProperty("value__", "value", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: UrlTokenDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("value")
        stringAdapter.toJson(writer, value_.value)
        writer.endObject()
    }

    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("UrlTokenDto").append(')') }
}
