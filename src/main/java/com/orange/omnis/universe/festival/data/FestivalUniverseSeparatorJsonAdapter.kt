/*
 * Maps FestivalUniverseSeparator to an empty JSON object and back. fromJson accepts any JSON
 * object, discards every key in it and returns a new instance. toJson always writes {} no matter
 * which instance it receives.
 */
package com.orange.omnis.universe.festival.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter

public class FestivalUniverseSeparatorJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FestivalUniverseSeparator>() {
    /**
     * An empty table makes selectName return -1 for every name, so each key goes to the skip
     * branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of()

    public override fun fromJson(reader: JsonReader): FestivalUniverseSeparator {
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"color":"red"} has both its key and value skipped and yields a fresh
        // separator, since the class holds no state.
        return FestivalUniverseSeparator()
    }

    public override fun toJson(writer: JsonWriter, value_: FestivalUniverseSeparator?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.endObject()
    }

    /**
     * 47 = 21 for "GeneratedJsonAdapter(" + 25 for "FestivalUniverseSeparator" + 1 for ")".
     */
    public override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("FestivalUniverseSeparator").append(')')
    }
}
