/*
 * Converts CampaignCard to and from JSON with Moshi using the keys imageUrl, title and subtitle.
 * Reading walks the object once, matching each key against a prepared option list and handing each
 * value to a nested adapter built from the Moshi instance. Writing always emits all three keys in
 * a fixed order, even when a value is null. Unrecognized keys are skipped, and absent ones leave
 * their property null.
 */
package com.orange.omnis.universe.campaign.data.model.remoteconfig

import com.orange.omnis.library.common.utils.data.firebase.RemoteConfigText
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CampaignCardJsonAdapter(moshi: Moshi) : JsonAdapter<CampaignCard>() {

    /**
     * The positions here must match the when branches in fromJson: 0 is imageUrl, 1 is title, 2 is
     * subtitle.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("imageUrl", "title", "subtitle")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "imageUrl")
    /**
     * One adapter serves both title and subtitle because they share the RemoteConfigText type.
     */
    private val nullableRemoteConfigTextAdapter: JsonAdapter<RemoteConfigText?> = moshi.adapter(RemoteConfigText::class.java, emptySet(), "title")

    override fun fromJson(reader: JsonReader): CampaignCard {
        var imageUrl: String? = null
        var title: RemoteConfigText? = null
        var subtitle: RemoteConfigText? = null
        reader.beginObject()

        while (reader.hasNext()) {
            // If a key appears twice in the input, the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                0 -> imageUrl = nullableStringAdapter.fromJson(reader)
                1 -> title = nullableRemoteConfigTextAdapter.fromJson(reader)
                2 -> subtitle = nullableRemoteConfigTextAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CampaignCard(
            imageUrl,
            title,
            subtitle
        )
    }

    override fun toJson(writer: JsonWriter, value_: CampaignCard?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("imageUrl")
        nullableStringAdapter.toJson(writer, value_.imageUrl)
        writer.name("title")
        nullableRemoteConfigTextAdapter.toJson(writer, value_.title)
        writer.name("subtitle")
        nullableRemoteConfigTextAdapter.toJson(writer, value_.subtitle)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity 34 equals the length of the produced text,
        // GeneratedJsonAdapter(CampaignCard).
        return buildString(34) {
            append("GeneratedJsonAdapter(").append("CampaignCard").append(')')
        }
    }
}
