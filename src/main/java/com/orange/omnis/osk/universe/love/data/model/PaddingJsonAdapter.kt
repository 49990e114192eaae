/*
 * Converts Padding to and from a JSON object of seven optional integers. One boxed Int adapter
 * serves every field, so each key is read and written the same way. fromJson gathers values into
 * locals and builds Padding after the object closes. toJson writes all seven names in a fixed
 * order.
 */
package com.orange.omnis.osk.universe.love.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter

class PaddingJsonAdapter(moshi: Moshi): JsonAdapter<Padding>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "all",
        "vertical",
        "horizontal",
        "leading",
        "trailing",
        "top",
        "bottom")

    /**
     * Shared by all seven fields. The "all" argument only labels this lookup and does not tie the
     * adapter to that key.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "all")

    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("Padding").append(')')
    }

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
            // Each index from 0 to 6 matches the position of its name in options. For example, a
            // "top" key selects 5 and sets top, while a key such as "start" returns -1 and is
            // skipped.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> all = nullableIntAdapter.fromJson(reader)
                1 -> vertical = nullableIntAdapter.fromJson(reader)
                2 -> horizontal = nullableIntAdapter.fromJson(reader)
                3 -> leading = nullableIntAdapter.fromJson(reader)
                4 -> trailing = nullableIntAdapter.fromJson(reader)
                5 -> top = nullableIntAdapter.fromJson(reader)
                6 -> bottom = nullableIntAdapter.fromJson(reader)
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
            bottom = bottom,
        )
    }

    override fun toJson(writer: JsonWriter, value_: Padding?) {
        // Writing a null Padding directly throws; wrap the adapter with nullSafe() when a null
        // must be written.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // A null field is passed to the Int adapter as it is, so the output never turns it into 0.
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
