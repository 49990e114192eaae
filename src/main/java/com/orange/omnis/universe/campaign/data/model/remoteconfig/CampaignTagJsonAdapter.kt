/*
 * Converts a campaign tag JSON object to and from CampaignTag with Moshi. Two delegate adapters
 * cover the four properties. fromJson assigns values by their index in the name table and skips
 * unknown keys. toJson writes all four keys in order.
 */
package com.orange.omnis.universe.campaign.data.model.remoteconfig

import kotlin.collections.emptySet

import com.orange.omnis.library.common.utils.data.firebase.RemoteConfigText
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import com.squareup.moshi.JsonWriter

class CampaignTagJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CampaignTag>() {
    /**
     * The indices 0 to 3 follow this order and must match the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("color", "text", "textColorDark",
        "textColorLight")

    /**
     * This one string adapter decodes and encodes color, textColorDark and textColorLight.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "color")

    private val nullableRemoteConfigTextAdapter: JsonAdapter<RemoteConfigText?> =
        moshi.adapter(RemoteConfigText::class.java, emptySet(), "text")

    /**
     * The capacity of 33 is 21 prefix characters, 11 for CampaignTag and one parenthesis.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("CampaignTag").append(')')
    }

    override fun fromJson(reader: JsonReader): CampaignTag {
        var color: String? = null
        var text: RemoteConfigText? = null
        var textColorDark: String? = null
        var textColorLight: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> color = nullableStringAdapter.fromJson(reader)
                1 -> text = nullableRemoteConfigTextAdapter.fromJson(reader)
                2 -> textColorDark = nullableStringAdapter.fromJson(reader)
                3 -> textColorLight = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // The unmatched name and its value are both skipped, so unknown keys are
                    // ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CampaignTag(color, text, textColorDark, textColorLight)
    }

    override fun toJson(writer: JsonWriter, value_: CampaignTag?) {
        // A null tag is rejected; callers must wrap the adapter in nullSafe() to allow it.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("color")
        nullableStringAdapter.toJson(writer, value_.color)
        writer.name("text")
        nullableRemoteConfigTextAdapter.toJson(writer, value_.text)
        writer.name("textColorDark")
        nullableStringAdapter.toJson(writer, value_.textColorDark)
        writer.name("textColorLight")
        nullableStringAdapter.toJson(writer, value_.textColorLight)
        writer.endObject()
    }
}
