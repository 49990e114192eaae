/*
 * Reads and writes a FestivalUniverseHeadline as a JSON object whose only recognised key is title,
 * delegating the value itself to the RemoteConfigText adapter obtained from Moshi at construction.
 */
package com.orange.omnis.universe.festival.data

import com.orange.omnis.library.common.utils.data.firebase.RemoteConfigText
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FestivalUniverseHeadlineJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FestivalUniverseHeadline>() {
    private val options: JsonReader.Options = JsonReader.Options.of("title")

    private val remoteConfigTextAdapter: JsonAdapter<RemoteConfigText> =
            moshi.adapter(RemoteConfigText::class.java, emptySet(), "title")

    override fun fromJson(reader: JsonReader): FestivalUniverseHeadline {
        var title: RemoteConfigText? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Index 0 is title, the sole option; an explicit null throws right away, while
                // unknown keys fall to -1 and are skipped, name and value together.
                0 -> title = remoteConfigTextAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("title", "title", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If no title key was seen, the object is rejected here instead of producing a headline
        // without a title.
        return FestivalUniverseHeadline(
                title = title ?: throw Util.missingProperty("title", "title", reader))
    }

    override fun toJson(writer: JsonWriter, value_: FestivalUniverseHeadline?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        remoteConfigTextAdapter.toJson(writer, value_.title)
        writer.endObject()
    }

    /**
     * 46 matches the result length: 21 for the prefix, 24 for the class name and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(46) {
            append("GeneratedJsonAdapter(").append("FestivalUniverseHeadline").append(')') }
}
