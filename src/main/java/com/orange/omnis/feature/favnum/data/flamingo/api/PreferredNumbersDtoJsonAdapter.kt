/*
 * Maps PreferredNumbersDto to and from a JSON object with keys "identifier" and "state". The
 * nested identifier object is read and written by an IdentifierDto adapter from Moshi, so that
 * adapter's key rules apply inside it. The state value goes through the String adapter. Keys may
 * arrive in any order, unknown ones are skipped, and both must be present and non-null.
 */
package com.orange.omnis.feature.favnum.data.flamingo.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class PreferredNumbersDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PreferredNumbersDto>() {
    private val options: JsonReader.Options
        = JsonReader.Options.of("identifier", "state")

    private val identifierDtoAdapter: JsonAdapter<IdentifierDto>
        = moshi.adapter(IdentifierDto::class.java, emptySet(), "identifier")

    private val stringAdapter: JsonAdapter<String>
        = moshi.adapter(String::class.java, emptySet(), "state")

    override fun fromJson(reader: JsonReader): PreferredNumbersDto {
        var identifier: IdentifierDto? = null
        var state: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A failure in the nested object, such as an identifier without "type", throws
                    // from this call and ends parsing of the whole record.
                    identifier = identifierDtoAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("identifier", "identifier", reader)
                }
                1 -> {
                    state = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("state",
                        "state", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"state":"X"} with no identifier reaches this point with identifier still null,
        // so missingProperty is thrown for identifier.
        return PreferredNumbersDto(
                identifier = identifier ?: throw Util.missingProperty("identifier", "identifier",
            reader),
                state = state ?: throw Util.missingProperty("state", "state", reader)
                )
    }

    override fun toJson(writer: JsonWriter, value_: PreferredNumbersDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Identifier is written before state, although fromJson accepts the two keys in either
        // order.
        writer.name("identifier")
        identifierDtoAdapter.toJson(writer, value_.identifier)
        writer.name("state")
        stringAdapter.toJson(writer, value_.state)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(PreferredNumbersDto)"
    }
}
