/*
 * Converts a campaign JSON object to and from CampaignData with Moshi. The constructor gets one
 * delegate adapter per property from the Moshi instance it is given. fromJson walks the object's
 * keys, passes each known value to its delegate and builds CampaignData from the results. toJson
 * writes the same five keys back in a fixed order.
 */
package com.orange.omnis.universe.campaign.data.model.remoteconfig

import kotlin.collections.emptySet

import com.orange.omnis.library.common.utils.data.firebase.RemoteConfigBackgroundOpacity
import com.orange.omnis.library.common.utils.data.firebase.RemoteConfigGradient
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types

class CampaignDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CampaignData>() {
    /**
     * The key order sets the index that selectName returns: backgroundUrl is 0 and items is 4.
     * Reordering these names without changing the when branches in fromJson would assign values to
     * the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("backgroundUrl",
        "backgroundOpacity", "backgroundGradient", "card", "items")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "backgroundUrl")

    private val nullableRemoteConfigBackgroundOpacityAdapter:
            JsonAdapter<RemoteConfigBackgroundOpacity?> =
        moshi.adapter(RemoteConfigBackgroundOpacity::class.java, emptySet(), "backgroundOpacity")

    private val nullableRemoteConfigGradientAdapter: JsonAdapter<RemoteConfigGradient?> =
        moshi.adapter(RemoteConfigGradient::class.java, emptySet(), "backgroundGradient")

    private val nullableCampaignCardAdapter: JsonAdapter<CampaignCard?> =
        moshi.adapter(CampaignCard::class.java, emptySet(), "card")

    /**
     * newParameterizedType builds the List<CampaignItem> type, so Moshi supplies an adapter that
     * decodes each array element as a CampaignItem.
     */
    private val nullableListOfCampaignItemAdapter:
            JsonAdapter<List<CampaignItem>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, CampaignItem::class.java),
            emptySet(), "items")

    /**
     * The capacity of 34 is the exact output length: 21 prefix characters, 12 for the class name
     * and one closing parenthesis.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("CampaignData").append(')')
    }

    override fun fromJson(reader: JsonReader): CampaignData {
        // Each property starts as null, so a key missing from the JSON leaves it null, and a
        // repeated key keeps its last value.
        var backgroundUrl: String? = null
        var backgroundOpacity: RemoteConfigBackgroundOpacity? = null
        var backgroundGradient: RemoteConfigGradient? = null
        var card: CampaignCard? = null
        var items: List<CampaignItem>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> backgroundUrl = nullableStringAdapter.fromJson(reader)
                1 -> backgroundOpacity = nullableRemoteConfigBackgroundOpacityAdapter.fromJson(reader)
                2 -> backgroundGradient = nullableRemoteConfigGradientAdapter.fromJson(reader)
                3 -> card = nullableCampaignCardAdapter.fromJson(reader)
                4 -> items = nullableListOfCampaignItemAdapter.fromJson(reader)
                -1 -> {
                    // selectName returned -1 for an unknown name without consuming it, so both the
                    // name and its value are skipped to keep the reader on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CampaignData(backgroundUrl, backgroundOpacity, backgroundGradient, card, items)
    }

    override fun toJson(writer: JsonWriter, value_: CampaignData?) {
        // Only non-null values are accepted; callers that must write null wrap this adapter in
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // All five keys are written every time, and null properties are still handed to their
        // delegate.
        writer.name("backgroundUrl")
        nullableStringAdapter.toJson(writer, value_.backgroundUrl)
        writer.name("backgroundOpacity")
        nullableRemoteConfigBackgroundOpacityAdapter.toJson(writer, value_.backgroundOpacity)
        writer.name("backgroundGradient")
        nullableRemoteConfigGradientAdapter.toJson(writer, value_.backgroundGradient)
        writer.name("card")
        nullableCampaignCardAdapter.toJson(writer, value_.card)
        writer.name("items")
        nullableListOfCampaignItemAdapter.toJson(writer, value_.items)
        writer.endObject()
    }
}
