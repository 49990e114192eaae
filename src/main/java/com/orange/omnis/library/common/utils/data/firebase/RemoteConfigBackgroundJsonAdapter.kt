/*
 * Converts RemoteConfigBackground to and from a JSON object by hand. fromJson collects the five
 * known keys into locals and builds the object only after the JSON object closes. toJson writes
 * the same five keys in a fixed order. Nested color and gradient-overlay values go through
 * adapters taken from the Moshi instance, so those types decide their own JSON form.
 */
package com.orange.omnis.library.common.utils.data.firebase

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import com.squareup.moshi.JsonWriter

class RemoteConfigBackgroundJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RemoteConfigBackground>() {

    /**
     * The position of each name is the index that selectName returns, and the when in fromJson
     * relies on it, from 0 for color to 4 for gradientOverlay.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("color", "imageURL", "contentMode", "alignment", "gradientOverlay")

    private val nullableRemoteConfigColorAdapter: JsonAdapter<RemoteConfigColor?> = moshi.adapter(RemoteConfigColor::class.java, emptySet(), "color")

    /**
     * This one string adapter serves imageURL, contentMode and alignment alike.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "imageURL")

    private val nullableRemoteConfigGradientOverlayAdapter: JsonAdapter<RemoteConfigGradientOverlay?> =
        moshi.adapter(RemoteConfigGradientOverlay::class.java, emptySet(), "gradientOverlay")

    /**
     * Capacity 44 is the exact result length: 21 characters of prefix, 22 of class name and 1
     * closing parenthesis.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("RemoteConfigBackground").append(')')
    }

    override fun fromJson(
        reader: JsonReader
    ): RemoteConfigBackground {
        var color: RemoteConfigColor? = null
        var imageURL: String? = null
        var contentMode: String? = null
        var alignment: String? = null
        var gradientOverlay: RemoteConfigGradientOverlay? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // An unknown name gives -1 and is discarded with its value. A missing key leaves its
            // field null, and a key seen twice keeps the last value read.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> color = nullableRemoteConfigColorAdapter.fromJson(reader)
                1 -> imageURL = nullableStringAdapter.fromJson(reader)
                2 -> contentMode = nullableStringAdapter.fromJson(reader)
                3 -> alignment = nullableStringAdapter.fromJson(reader)
                4 -> gradientOverlay = nullableRemoteConfigGradientOverlayAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return RemoteConfigBackground(
            color = color,
            imageURL = imageURL,
            contentMode = contentMode,
            alignment = alignment,
            gradientOverlay = gradientOverlay
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: RemoteConfigBackground?
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written even when its value is null; whether such entries appear in the
        // output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("color")
        nullableRemoteConfigColorAdapter.toJson(writer, value_.color)
        writer.name("imageURL")
        nullableStringAdapter.toJson(writer, value_.imageURL)
        writer.name("contentMode")
        nullableStringAdapter.toJson(writer, value_.contentMode)
        writer.name("alignment")
        nullableStringAdapter.toJson(writer, value_.alignment)
        writer.name("gradientOverlay")
        nullableRemoteConfigGradientOverlayAdapter.toJson(writer, value_.gradientOverlay)
        writer.endObject()
    }
}
