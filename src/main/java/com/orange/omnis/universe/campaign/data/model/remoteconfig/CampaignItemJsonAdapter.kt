/*
 * Converts one campaign item JSON object to and from CampaignItem with Moshi. The constructor gets
 * a delegate adapter for each property type from Moshi. fromJson matches each key against a fixed
 * name table, decodes known values through the delegates and skips unknown keys. toJson writes all
 * six keys in the same order, and it rejects a null item.
 */
package com.orange.omnis.universe.campaign.data.model.remoteconfig

import kotlin.collections.emptySet

import com.orange.omnis.library.common.utils.data.firebase.RemoteConfigAction
import com.orange.omnis.library.common.utils.data.firebase.RemoteConfigEligibility
import com.orange.omnis.library.common.utils.data.firebase.RemoteConfigText
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import com.squareup.moshi.JsonWriter

class CampaignItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CampaignItem>() {
    /**
     * The position of each name is the index checked in fromJson, from action at 0 to title at 5,
     * so the two must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("action", "eligibility",
        "imageUrl", "subtitle", "tag", "title")

    private val nullableRemoteConfigActionAdapter: JsonAdapter<RemoteConfigAction?> =
        moshi.adapter(RemoteConfigAction::class.java, emptySet(), "action")

    private val nullableRemoteConfigEligibilityAdapter: JsonAdapter<RemoteConfigEligibility?> =
        moshi.adapter(RemoteConfigEligibility::class.java, emptySet(), "eligibility")

    /**
     * The third argument to moshi.adapter names the property in Moshi's lookup error messages; it
     * does not affect decoding.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "imageUrl")

    /**
     * This single adapter serves both subtitle and title, since both have the type
     * RemoteConfigText.
     */
    private val nullableRemoteConfigTextAdapter: JsonAdapter<RemoteConfigText?> =
        moshi.adapter(RemoteConfigText::class.java, emptySet(), "subtitle")

    private val nullableCampaignTagAdapter: JsonAdapter<CampaignTag?> =
        moshi.adapter(CampaignTag::class.java, emptySet(), "tag")

    /**
     * The capacity is 34: 21 prefix characters, 12 for CampaignItem and one closing parenthesis.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("CampaignItem").append(')')
    }

    override fun fromJson(reader: JsonReader): CampaignItem {
        // Missing keys leave their property null, and a key that appears twice keeps the value
        // read last.
        var action: RemoteConfigAction? = null
        var eligibility: RemoteConfigEligibility? = null
        var imageUrl: String? = null
        var subtitle: RemoteConfigText? = null
        var tag: CampaignTag? = null
        var title: RemoteConfigText? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> action = nullableRemoteConfigActionAdapter.fromJson(reader)
                1 -> eligibility = nullableRemoteConfigEligibilityAdapter.fromJson(reader)
                2 -> imageUrl = nullableStringAdapter.fromJson(reader)
                3 -> subtitle = nullableRemoteConfigTextAdapter.fromJson(reader)
                4 -> tag = nullableCampaignTagAdapter.fromJson(reader)
                5 -> title = nullableRemoteConfigTextAdapter.fromJson(reader)
                -1 -> {
                    // An unknown name is still unread after selectName returns -1, so the name is
                    // skipped before its value. Skipping only the value would desynchronise the
                    // reader.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CampaignItem(action, eligibility, imageUrl, subtitle, tag, title)
    }

    override fun toJson(writer: JsonWriter, value_: CampaignItem?) {
        // A null item throws here instead of being written as JSON null; nullSafe() adds that
        // case.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every key is written, including those whose property is null, in the same order as the
        // options table.
        writer.name("action")
        nullableRemoteConfigActionAdapter.toJson(writer, value_.action)
        writer.name("eligibility")
        nullableRemoteConfigEligibilityAdapter.toJson(writer, value_.eligibility)
        writer.name("imageUrl")
        nullableStringAdapter.toJson(writer, value_.imageUrl)
        writer.name("subtitle")
        nullableRemoteConfigTextAdapter.toJson(writer, value_.subtitle)
        writer.name("tag")
        nullableCampaignTagAdapter.toJson(writer, value_.tag)
        writer.name("title")
        nullableRemoteConfigTextAdapter.toJson(writer, value_.title)
        writer.endObject()
    }
}
