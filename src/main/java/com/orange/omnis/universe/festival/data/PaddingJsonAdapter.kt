/*
 * Converts Padding to and from a JSON object with seven optional integer keys, using one shared
 * nullable Int adapter for every value. fromJson fills seven locals as keys arrive and then calls
 * the Padding constructor; toJson writes the keys back in a fixed order.
 */
package com.orange.omnis.universe.festival.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter

public class PaddingJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Padding>() {
    private val options: JsonReader.Options = JsonReader.Options.of("all", "vertical", "horizontal",
        "leading", "trailing", "top", "bottom")

    /**
     * Int::class.javaObjectType requests the boxed Integer type, so a JSON null reads back as a
     * Kotlin null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
        emptySet(), "all")

    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("Padding").append(')')
    }

    /**
     * No defaults mask is needed: Padding declares no default values, so a missing key leaves its
     * local at null and the constructor receives null.
     */
    override fun fromJson(reader: JsonReader): Padding {
        var all: Int? = null
        var vertical: Int? = null
        var horizontal: Int? = null
        var leading: Int? = null
        var trailing: Int? = null
        var top: Int? = null
        var bottom: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key repeated in the input is read each time and the last value wins; names outside
            // the options list come back as -1.
            when (reader.selectName(options)) {
                0 -> all = nullableIntAdapter.fromJson(reader)
                1 -> vertical = nullableIntAdapter.fromJson(reader)
                2 -> horizontal = nullableIntAdapter.fromJson(reader)
                3 -> leading = nullableIntAdapter.fromJson(reader)
                4 -> trailing = nullableIntAdapter.fromJson(reader)
                5 -> top = nullableIntAdapter.fromJson(reader)
                6 -> bottom = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well as the name keeps the reader positioned on the
                    // next key, even when the skipped value is a nested object or array.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Padding(
            all = all,
            vertical = vertical,
            horizontal = horizontal,
            leading = leading,
            trailing = trailing,
            top = top,
            bottom = bottom
        )
    }

    /**
     * Throws on a null Padding instead of writing null; callers that need null output must wrap
     * this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: Padding?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("all")
        nullableIntAdapter.toJson(writer, value_.all)
        writer.name("vertical")
        nullableIntAdapter.toJson(writer, value_.vertical)
        writer.name("horizontal")
        nullableIntAdapter.toJson(writer, value_.horizontal)
        writer.name("leading")
        nullableIntAdapter.toJson(writer, value_.leading)
        writer.name("trailing")
        nullableIntAdapter.toJson(writer, value_.trailing)
        writer.name("top")
        nullableIntAdapter.toJson(writer, value_.top)
        writer.name("bottom")
        nullableIntAdapter.toJson(writer, value_.bottom)
        writer.endObject()
    }
}
