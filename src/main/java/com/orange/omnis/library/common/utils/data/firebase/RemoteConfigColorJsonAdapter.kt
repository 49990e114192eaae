/*
 * Converts RemoteConfigColor to and from a JSON object with the keys light, default and dark, all
 * nullable strings. On reading, unknown keys are discarded and absent ones stay null; on writing,
 * all three keys are emitted in a fixed order.
 */
package com.orange.omnis.library.common.utils.data.firebase

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import com.squareup.moshi.JsonWriter

class RemoteConfigColorJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RemoteConfigColor>() {

    /**
     * The when in fromJson maps index 0 to light, 1 to default and 2 to dark, so reordering these
     * names means changing those branches too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("light", "default", "dark")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "light")

    /**
     * Capacity 39 fits the result exactly: 21 prefix characters, 17 for the class name and 1
     * parenthesis.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("RemoteConfigColor").append(')')
    }

    override fun fromJson(
        reader: JsonReader
    ): RemoteConfigColor {
        var light: String? = null
        var default: String? = null
        var dark: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> light = nullableStringAdapter.fromJson(reader)
                1 -> default = nullableStringAdapter.fromJson(reader)
                2 -> dark = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return RemoteConfigColor(
            light = light,
            default = default,
            dark = dark
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: RemoteConfigColor?
    ) {
        // Input must not be null; null values have to be handled by a nullSafe() wrapper around
        // this adapter.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("light")
        nullableStringAdapter.toJson(writer, value_.light)
        writer.name("default")
        nullableStringAdapter.toJson(writer, value_.default)
        writer.name("dark")
        nullableStringAdapter.toJson(writer, value_.dark)
        writer.endObject()
    }
}
