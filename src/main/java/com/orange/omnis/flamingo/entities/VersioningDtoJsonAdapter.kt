/*
 * Converts VersioningDto to and from a JSON object with one required integer field, state. Reading
 * skips any other key and throws when state is absent or null, so a missing value never defaults
 * to zero. Writing emits only state.
 */
package com.orange.omnis.flamingo.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

internal class VersioningDtoJsonAdapter(moshi: Moshi) : JsonAdapter<VersioningDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("state")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "state")

    override fun fromJson(reader: JsonReader): VersioningDto {
        reader.beginObject()
        var state: Int? = null
        while (reader.hasNext()) {
            // Index 0 is state, the only entry in options; any other key gives -1 and is skipped
            // together with its value.
            when (reader.selectName(options)) {
                0 -> state = intAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("state", "state", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return VersioningDto(
            state = state ?: throw Util.missingProperty("state", "state", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: VersioningDto?) {
        // Null input is refused rather than written as JSON null; wrapping the adapter with
        // nullSafe() allows null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("state")
        intAdapter.toJson(writer, value_.state)
        writer.endObject()
    }

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("VersioningDto").append(')') }
}
