/*
 * Reads and writes Spacer as a JSON object with one optional size key, using a nullable Int
 * adapter from Moshi. A missing or null size never fails parsing and simply stays null. Any other
 * key is skipped.
 */
package com.orange.omnis.osk.universe.love.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import com.squareup.moshi.JsonWriter

class SpacerJsonAdapter(moshi: Moshi) : JsonAdapter<Spacer>() {
    private val options: JsonReader.Options = JsonReader.Options.of("size")

    /**
     * javaObjectType asks for the boxed Integer adapter so that the value can carry null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "size")

    override fun fromJson(reader: JsonReader): Spacer {
        var size: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> size = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return Spacer(
            size = size
        )
    }

    override fun toJson(writer: JsonWriter, value_: Spacer?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("size")
        // A null size is still passed to the writer, and whether a "size": null pair appears
        // depends on the writer's null-serialization setting.
        nullableIntAdapter.toJson(writer, value_.size)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(${"Spacer"})"
    }
}
