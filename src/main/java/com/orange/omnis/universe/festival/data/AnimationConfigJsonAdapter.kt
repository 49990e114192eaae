/*
 * Converts AnimationConfig to and from JSON objects with the keys intro, loopStart and loopEnd.
 * Reading walks the object once, fills local variables by key and builds the config at the end.
 * Writing always emits all three keys in a fixed order.
 */
package com.orange.omnis.universe.festival.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import java.io.IOException

import com.squareup.moshi.JsonWriter

/**
 * Adapter for [AnimationConfig].
 */
class AnimationConfigJsonAdapter(moshi: Moshi) : JsonAdapter<AnimationConfig>() {
    /**
     * Key order sets the indexes that selectName returns below: 0 is intro, 1 is loopStart, 2 is
     * loopEnd.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "intro", "loopStart", "loopEnd")
    /**
     * One shared adapter handles all three fields, since they are all nullable doubles.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
            moshi.adapter(Double::class.javaObjectType, emptySet(), "intro")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): AnimationConfig? {
        reader.beginObject()
        // Keys absent from the input leave their value null; for {"intro":1.5}, loopStart and
        // loopEnd stay null.
        var intro: Double? = null
        var loopStart: Double? = null
        var loopEnd: Double? = null
        while (reader.hasNext()) {
            // If a key appears twice, the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                0 -> intro = nullableDoubleAdapter.fromJson(reader)
                1 -> loopStart = nullableDoubleAdapter.fromJson(reader)
                2 -> loopEnd = nullableDoubleAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // AnimationConfig has no defaults, so the constructor is called directly and no
        // missing-field tracking is needed.
        return AnimationConfig(
                intro = intro,
                loopStart = loopStart,
                loopEnd = loopEnd
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: AnimationConfig?) {
        // A null config is rejected here rather than written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("intro")
        nullableDoubleAdapter.toJson(writer, value_.intro)
        writer.name("loopStart")
        nullableDoubleAdapter.toJson(writer, value_.loopStart)
        writer.name("loopEnd")
        nullableDoubleAdapter.toJson(writer, value_.loopEnd)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AnimationConfig)"
}
