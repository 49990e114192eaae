/*
 * Reads and writes OskProductOffering as a JSON object with one required string member, id, and
 * ignores any other members.
 */
package com.orange.omnis.library.pausalik.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class OskProductOfferingJsonAdapter(moshi: Moshi) : JsonAdapter<OskProductOffering>() {
    /**
     * selectName returns 0 for "id" and -1 for any other key, which sends it to the skip branch.
     */
    private val options: Options = Options.of("id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "id")

    override fun fromJson(reader: JsonReader): OskProductOffering {
        reader.beginObject()
        var id: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // {"id":null} throws here at once. {} reaches the end and throws missingProperty
                // instead. If id appears twice, the last value wins.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
                        "id", reader)
                -1 -> {
                    // Skips the key and then its whole value, including nested structures, so
                    // extra members never break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return OskProductOffering(
                id = id ?: throw Util.missingProperty("id", "id", reader)
        )
    }

    /**
     * Rejects a null DTO unless the adapter is wrapped with nullSafe(), and otherwise writes
     * exactly {"id":...}.
     */
    override fun toJson(writer: JsonWriter, value_: OskProductOffering?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(OskProductOffering)"
    }
}
