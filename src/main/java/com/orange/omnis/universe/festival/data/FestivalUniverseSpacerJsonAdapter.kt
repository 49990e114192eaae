/*
 * Reads and writes FestivalUniverseSpacer as a JSON object with one required integer key, size,
 * using the Int adapter taken from Moshi. fromJson ignores every other key and keeps the last size
 * it reads. A size that is null or missing throws instead of being defaulted to zero.
 */
package com.orange.omnis.universe.festival.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

public class FestivalUniverseSpacerJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FestivalUniverseSpacer>() {
    private val options: JsonReader.Options = JsonReader.Options.of("size")

    /**
     * Typed as a nullable result in practice: fromJson checks its output for null because a JSON
     * null can come back from the adapter.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "size")

    public override fun fromJson(reader: JsonReader): FestivalUniverseSpacer {
        var size: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A present but null size fails here with unexpectedNull, while an absent key is
                // caught later by missingProperty.
                0 -> size = intAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("size", "size", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"size":8,"extra":1} skips extra and returns a spacer of size 8, while {}
        // throws missingProperty for size.
        return FestivalUniverseSpacer(
            size = size ?: throw Util.missingProperty("size", "size", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: FestivalUniverseSpacer?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("size")
        intAdapter.toJson(writer, value_.size)
        writer.endObject()
    }

    /**
     * 44 = 21 for "GeneratedJsonAdapter(" + 22 for "FestivalUniverseSpacer" + 1 for ")".
     */
    public override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("FestivalUniverseSpacer").append(')')
    }
}
