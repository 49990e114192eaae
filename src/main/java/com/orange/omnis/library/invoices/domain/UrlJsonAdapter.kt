/*
 * Reads and writes Url as a JSON object with keys path and type, and hands each value to a Moshi
 * adapter fetched once at construction. fromJson accepts the keys in any order and skips unknown
 * ones. It throws if either value is null or absent. toJson writes path, then type, and rejects a
 * null Url.
 */
package com.orange.omnis.library.invoices.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class UrlJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Url>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("path", "type")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java,
            emptySet(), "path")

    private val typeAdapter: JsonAdapter<Url.Type> =
        moshi.adapter<Url.Type>(Url.Type::class.java,
            emptySet(), "type")

    override fun fromJson(reader: JsonReader): Url {
        var path: String? = null
        var type: Url.Type? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options: 0 for path, 1 for type, and -1 for
            // any other key.
            when (reader.selectName(options)) {
                0 -> path = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("path",
                            "path", reader)
                1 -> type = typeAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("type",
                            "type", reader)
                -1 -> {
                    // Both the unknown name and its value must be consumed so the reader lands on
                    // the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are checked only after the whole object is read, and a repeated key keeps
        // its last value.
        return Url(
            path = path ?: throw Util.missingProperty("path",
                "path", reader),
            type = type ?: throw Util.missingProperty("type",
                "type", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: Url?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("path")
        stringAdapter.toJson(writer, value_.path)
        writer.name("type")
        typeAdapter.toJson(writer, value_.type)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(25) {
            append("GeneratedJsonAdapter(")
            append("Url")
            append(')')
        }
    }
}
