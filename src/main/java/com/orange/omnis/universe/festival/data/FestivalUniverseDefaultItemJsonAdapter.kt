/*
 * Converts a FestivalUniverseDefaultItem to and from a JSON object with five keys. Reading matches
 * each key against a fixed option list, hands the value to the adapter for that property's type,
 * and builds the item once the object closes. Writing emits the five keys in the same order. The
 * per-property adapters are fetched from the Moshi instance once, at construction, and reused for
 * every call.
 */
package com.orange.omnis.universe.festival.data

import com.orange.omnis.library.common.utils.data.firebase.RemoteConfigEligibility
import com.orange.omnis.library.common.utils.data.firebase.RemoteConfigText
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FestivalUniverseDefaultItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FestivalUniverseDefaultItem>() {
    /**
     * The key order here fixes the index that selectName returns (title is 0, eligibility is 4),
     * and the when branches in fromJson depend on it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "subtitle", "icon",
            "action", "eligibility")

    private val remoteConfigTextAdapter: JsonAdapter<RemoteConfigText> =
            moshi.adapter(RemoteConfigText::class.java, emptySet(), "title")

    private val nullableRemoteConfigTextAdapter: JsonAdapter<RemoteConfigText?> =
            moshi.adapter(RemoteConfigText::class.java, emptySet(), "subtitle")

    private val nullableFestivalItemIconAdapter: JsonAdapter<FestivalItemIcon?> =
            moshi.adapter(FestivalItemIcon::class.java, emptySet(), "icon")

    private val nullableFestivalActionAdapter: JsonAdapter<FestivalAction?> =
            moshi.adapter(FestivalAction::class.java, emptySet(), "action")

    private val nullableRemoteConfigEligibilityAdapter: JsonAdapter<RemoteConfigEligibility?> =
            moshi.adapter(RemoteConfigEligibility::class.java, emptySet(), "eligibility")

    /**
     * Returns only when title was present and non-null; a repeated key keeps the last value read,
     * and an absent optional key leaves that property null.
     */
    override fun fromJson(reader: JsonReader): FestivalUniverseDefaultItem {
        var title: RemoteConfigText? = null
        var subtitle: RemoteConfigText? = null
        var icon: FestivalItemIcon? = null
        var action: FestivalAction? = null
        var eligibility: RemoteConfigEligibility? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null for title fails here, while a missing title key fails later, in
                // the constructor call.
                0 -> title = remoteConfigTextAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("title", "title", reader)
                1 -> subtitle = nullableRemoteConfigTextAdapter.fromJson(reader)
                2 -> icon = nullableFestivalItemIconAdapter.fromJson(reader)
                3 -> action = nullableFestivalActionAdapter.fromJson(reader)
                4 -> eligibility = nullableRemoteConfigEligibilityAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the name and its value must be consumed, otherwise the next hasNext and
                    // selectName pair would read from the wrong position.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return FestivalUniverseDefaultItem(
                title = title ?: throw Util.missingProperty("title", "title", reader),
                subtitle = subtitle,
                icon = icon,
                action = action,
                eligibility = eligibility)
    }

    /**
     * Rejects a null item, while null optional properties are passed through to their nullable
     * adapters.
     */
    override fun toJson(writer: JsonWriter, value_: FestivalUniverseDefaultItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        remoteConfigTextAdapter.toJson(writer, value_.title)
        writer.name("subtitle")
        nullableRemoteConfigTextAdapter.toJson(writer, value_.subtitle)
        writer.name("icon")
        nullableFestivalItemIconAdapter.toJson(writer, value_.icon)
        writer.name("action")
        nullableFestivalActionAdapter.toJson(writer, value_.action)
        writer.name("eligibility")
        nullableRemoteConfigEligibilityAdapter.toJson(writer, value_.eligibility)
        writer.endObject()
    }

    /**
     * 49 is the exact length of the result: 21 characters of prefix, 27 of class name and 1
     * closing parenthesis.
     */
    override fun toString(): String = buildString(49) {
            append("GeneratedJsonAdapter(").append("FestivalUniverseDefaultItem").append(')') }
}
