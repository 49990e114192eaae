/*
 * Parses and writes RemoteConfigBackgroundOpacity as a JSON object with the numeric keys light and
 * dark. fromJson gathers them into nullable locals so it can tell an absent key from a present
 * one, then fails unless both were seen.
 */
package com.orange.omnis.library.common.utils.data.firebase

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import com.squareup.moshi.JsonWriter

import com.squareup.moshi.internal.Util

class RemoteConfigBackgroundOpacityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RemoteConfigBackgroundOpacity>() {

    /**
     * Index 0 is light and 1 is dark, matching the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("light", "dark")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(), "light")

    /**
     * Capacity 51: 21 for the prefix, 29 for the class name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("RemoteConfigBackgroundOpacity").append(')')
    }

    override fun fromJson(
        reader: JsonReader
    ): RemoteConfigBackgroundOpacity {
        var light: Double? = null
        var dark: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null throws at once, so {"light": null} fails on light before
                // dark is read.
                0 -> light = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("light", "light", reader)
                1 -> dark = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dark", "dark", reader)
            }
        }
        reader.endObject()
        // An absent key throws only after the whole object is consumed, so {"light": 0.5} fails
        // here for dark.
        return RemoteConfigBackgroundOpacity(
            light = light ?: throw Util.missingProperty("light", "light", reader),
            dark = dark ?: throw Util.missingProperty("dark", "dark", reader)
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: RemoteConfigBackgroundOpacity?
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("light")
        doubleAdapter.toJson(writer, value_.light)
        writer.name("dark")
        doubleAdapter.toJson(writer, value_.dark)
        writer.endObject()
    }
}
