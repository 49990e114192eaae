/*
 * Converts IdentifierDto to and from a JSON object with keys "value" and "type", passing each
 * field to an adapter taken from the Moshi instance at construction. Reading collects the fields
 * in any order, skips unknown keys, and throws if either field is null or absent. Writing emits
 * both keys, value first, then type.
 */
package com.orange.omnis.feature.favnum.data.flamingo.api

import com.orange.omnis.flamingo.entities.OfferTypeDto
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class IdentifierDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<IdentifierDto>() {
    /**
     * Index order matters: selectName returns 0 for "value" and 1 for "type", which are the branch
     * numbers checked in fromJson.
     */
    private val options: JsonReader.Options
        = JsonReader.Options.of("value", "type")

    private val stringAdapter: JsonAdapter<String>
        = moshi.adapter(String::class.java, emptySet(), "value")

    private val offerTypeDtoAdapter: JsonAdapter<OfferTypeDto>
        = moshi.adapter(OfferTypeDto::class.java, emptySet(), "type")

    override fun fromJson(reader: JsonReader): IdentifierDto {
        // Fields start as null so a key that never appears can be detected after the loop; if a
        // key is repeated, the last value read wins.
        var value_: String? = null
        var type: OfferTypeDto? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    value_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__",
                        "value", reader)
                }
                1 -> {
                    type = offerTypeDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
                        "type", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are checked only here, after the loop, because keys may come in any order.
        // For example, an object holding only "type" parses that field, then throws for the absent
        // value.
        return IdentifierDto(
                value = value_ ?: throw Util.missingProperty("value__", "value", reader),
                type = type ?: throw Util.missingProperty("type", "type", reader)
                )
    }

    override fun toJson(writer: JsonWriter, value_: IdentifierDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("value")
        stringAdapter.toJson(writer, value_.value)
        writer.name("type")
        offerTypeDtoAdapter.toJson(writer, value_.type)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(IdentifierDto)"
    }
}
