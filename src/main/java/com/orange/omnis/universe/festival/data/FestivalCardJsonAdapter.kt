/*
 * Converts FestivalCard to and from JSON. Title and description go through RemoteConfigText
 * adapters, and the two colour fields and the icon URL share one String adapter. fromJson treats
 * title as the only required field: an explicit null throws during the loop, and a missing key
 * throws after endObject. Every other field defaults to null. toJson writes all five keys in the
 * order they are declared.
 */
package com.orange.omnis.universe.festival.data

import kotlin.collections.emptySet
import com.orange.omnis.library.common.utils.data.firebase.RemoteConfigText
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class FestivalCardJsonAdapter(moshi: Moshi) : JsonAdapter<FestivalCard>() {
    /**
     * The index of each name here matches the when branch in fromJson, for example 2 is
     * "title_color" and 4 is "iconURL".
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "title",
        "description",
        "title_color",
        "description_color",
        "iconURL"
    )

    /**
     * The title and description both use RemoteConfigText, but each has its own adapter instance
     * that is labelled with its own property name.
     */
    private val titleAdapter: JsonAdapter<RemoteConfigText> =
        moshi.adapter(RemoteConfigText::class.java, emptySet(), "title")

    private val descriptionAdapter: JsonAdapter<RemoteConfigText> =
        moshi.adapter(RemoteConfigText::class.java, emptySet(), "description")

    /**
     * This one String adapter is used for titleColor, descriptionColor and iconUrl.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "titleColor")

    override fun fromJson(reader: JsonReader): FestivalCard {
        var title: RemoteConfigText? = null
        var description: RemoteConfigText? = null
        var titleColor: String? = null
        var descriptionColor: String? = null
        var iconUrl: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    title = titleAdapter.fromJson(reader)
                    // A "title" key whose value is null fails here at once, instead of later being
                    // reported as missing.
                    if (title == null) {
                        throw Util.unexpectedNull("title", "title", reader)
                    }
                }
                // If the description is absent or null, FestivalCard.description is simply left
                // null.
                1 -> description = descriptionAdapter.fromJson(reader)
                2 -> titleColor = stringAdapter.fromJson(reader)
                3 -> descriptionColor = stringAdapter.fromJson(reader)
                4 -> iconUrl = stringAdapter.fromJson(reader)
                -1 -> {
                    // Skipping both the name and the value keeps unknown keys from breaking the
                    // parse.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This catches a payload that never contained "title" at all, so FestivalCard only
        // receives a non-null title.
        if (title == null) {
            throw Util.missingProperty("title", "title", reader)
        } else {
            return FestivalCard(title, description, titleColor, descriptionColor, iconUrl)
        }
    }

    override fun toJson(writer: JsonWriter, value_: FestivalCard?) {
        // The object must be non-null, but its nullable fields are delegated as they are.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        titleAdapter.toJson(writer, value_.title)
        writer.name("description")
        descriptionAdapter.toJson(writer, value_.description)
        writer.name("title_color")
        stringAdapter.toJson(writer, value_.titleColor)
        writer.name("description_color")
        stringAdapter.toJson(writer, value_.descriptionColor)
        writer.name("iconURL")
        stringAdapter.toJson(writer, value_.iconUrl)
        writer.endObject()
    }

    override fun toString(): String {
        // The value 34 is the exact length: 21 + 12 + 1.
        return StringBuilder(34).append("GeneratedJsonAdapter(").append("FestivalCard").append(')')
            .toString()
    }
}
