/*
 * Reads and writes FestivalUniverseSectionHeader as a JSON object with one key, title, whose value
 * is handled by a RemoteConfigText adapter taken from Moshi. fromJson skips any other key and
 * keeps the last title it sees. The title must be present and non-null, and each of those two
 * failures raises its own error.
 */
package com.orange.omnis.universe.festival.data

import com.orange.omnis.library.common.utils.data.firebase.RemoteConfigText
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

public class FestivalUniverseSectionHeaderJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FestivalUniverseSectionHeader>() {
    private val options: JsonReader.Options = JsonReader.Options.of("title")

    private val remoteConfigTextAdapter: JsonAdapter<RemoteConfigText> =
        moshi.adapter(RemoteConfigText::class.java, emptySet(), "title")

    public override fun fromJson(reader: JsonReader): FestivalUniverseSectionHeader {
        var title: RemoteConfigText? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A title key that is present but null fails here with unexpectedNull, before the
                // rest of the object is read.
                0 -> title = remoteConfigTextAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("title", "title", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"subtitle":"x"} skips the unknown key, leaves title null and throws
        // missingProperty for title.
        return FestivalUniverseSectionHeader(
            title = title ?: throw Util.missingProperty("title", "title", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: FestivalUniverseSectionHeader?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        remoteConfigTextAdapter.toJson(writer, value_.title)
        writer.endObject()
    }

    /**
     * 51 = 21 for "GeneratedJsonAdapter(" + 29 for "FestivalUniverseSectionHeader" + 1 for ")".
     */
    public override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("FestivalUniverseSectionHeader").append(')')
    }
}
