/*
 * Converts FestivalUniverse objects to and from JSON with Moshi, handing each of the four fields
 * to its own adapter that is taken from the Moshi instance once, at construction. fromJson reads
 * the object's keys in a single pass and matches each one by index against the options table. It
 * collects the values into local nullable variables and builds the result only after the object is
 * closed, so key order in the JSON does not matter. eligibility and card are required, while
 * background and items may be absent or null. toJson always writes all four keys in a fixed order.
 */
package com.orange.omnis.universe.festival.data

import com.orange.omnis.library.common.utils.data.firebase.RemoteConfigBackground
import com.orange.omnis.library.common.utils.data.firebase.RemoteConfigEligibility
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class FestivalUniverseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FestivalUniverse>() {
    /**
     * Each name's position in this list is the branch number used in fromJson's when, so
     * reordering the names requires renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("eligibility", "card",
        "background", "items")

    private val remoteConfigEligibilityAdapter: JsonAdapter<RemoteConfigEligibility> =
        moshi.adapter(RemoteConfigEligibility::class.java, emptySet(), "eligibility")

    private val festivalCardAdapter: JsonAdapter<FestivalCard> =
        moshi.adapter(FestivalCard::class.java, emptySet(), "card")

    /**
     * Declared with a nullable type because fromJson assigns its result without a null check, so a
     * JSON null for background is kept as null.
     */
    private val nullableRemoteConfigBackgroundAdapter: JsonAdapter<RemoteConfigBackground?> =
        moshi.adapter(RemoteConfigBackground::class.java, emptySet(), "background")

    private val nullableListOfFestivalUniverseItemAdapter:
            JsonAdapter<List<FestivalUniverseItem>?> = moshi.adapter(Types.newParameterizedType(List::class.java, FestivalUniverseItem::class.java), emptySet(), "items")

    public override fun fromJson(reader: JsonReader): FestivalUniverse {
        var eligibility: RemoteConfigEligibility? = null
        var card: FestivalCard? = null
        var background: RemoteConfigBackground? = null
        var items: List<FestivalUniverseItem>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key that is present but null fails here with unexpectedNull, which differs
                // from the missingProperty error raised after the loop when the key never appears;
                // a repeated key simply overwrites the earlier value.
                0 -> eligibility = remoteConfigEligibilityAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("eligibility", "eligibility", reader)

                1 -> card = festivalCardAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("card", "card", reader)

                // No null check here, so an explicit null and an absent key both leave background
                // as null.
                2 -> background = nullableRemoteConfigBackgroundAdapter.fromJson(reader)
                3 -> items = nullableListOfFestivalUniverseItemAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the name and its value must be consumed, otherwise the unread value
                    // would be taken as the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required fields are checked only here: for example {"card":{}} with no eligibility key
        // fails with missingProperty for eligibility.
        return FestivalUniverse(
            eligibility = eligibility ?: throw Util.missingProperty("eligibility", "eligibility", reader),
            card = card ?: throw Util.missingProperty("card", "card", reader),
            background = background,
            items = items
        )
    }

    public override fun toJson(writer: JsonWriter, value_: FestivalUniverse?) {
        // This adapter rejects a null value outright; callers that need to write null must wrap it
        // with nullSafe(), as the message says.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("eligibility")
        remoteConfigEligibilityAdapter.toJson(writer, value_.eligibility)
        writer.name("card")
        festivalCardAdapter.toJson(writer, value_.card)
        writer.name("background")
        // background and items are named even when null, so whether a null value appears in the
        // output depends on the writer's serializeNulls setting.
        nullableRemoteConfigBackgroundAdapter.toJson(writer, value_.background)
        writer.name("items")
        nullableListOfFestivalUniverseItemAdapter.toJson(writer, value_.items)
        writer.endObject()
    }

    /**
     * 38 is the exact length of the result: "GeneratedJsonAdapter(" has 21 characters,
     * "FestivalUniverse" has 16 and ")" has 1.
     */
    public override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("FestivalUniverse").append(')')
    }
}
