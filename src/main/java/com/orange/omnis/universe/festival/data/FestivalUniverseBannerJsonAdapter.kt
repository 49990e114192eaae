/*
 * Converts FestivalUniverseBanner to and from a JSON object with Moshi, using per-property
 * adapters that are looked up once from the Moshi instance at construction. fromJson matches each
 * key to its position in the options table, stores the value in a local variable, skips unknown
 * keys, and builds the banner only after the object is closed. title is the only required
 * property. toJson always writes all nine keys in a fixed order and hands every optional value,
 * null or not, to its adapter.
 */
package com.orange.omnis.universe.festival.data

import com.orange.omnis.library.common.utils.data.firebase.RemoteConfigBackground
import com.orange.omnis.library.common.utils.data.firebase.RemoteConfigEligibility
import com.orange.omnis.library.common.utils.data.firebase.RemoteConfigText
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import com.squareup.moshi.JsonWriter

import com.squareup.moshi.internal.Util

class FestivalUniverseBannerJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FestivalUniverseBanner>() {
    /**
     * The position of each name here is the branch number in fromJson's when, so reordering or
     * inserting names means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title",
        "subtitle", "rightIcon", "buttonTitle", "background", "imageURL", "eligibility",
        "inverted", "action")

    /**
     * Looks up the same RemoteConfigText adapter as the nullable one below; title's non-null rule
     * is enforced by the explicit checks in fromJson, not by this adapter.
     */
    private val remoteConfigTextAdapter: JsonAdapter<RemoteConfigText> =
            moshi.adapter(RemoteConfigText::class.java, emptySet(), "title")

    private val nullableRemoteConfigTextAdapter: JsonAdapter<RemoteConfigText?> =
            moshi.adapter(RemoteConfigText::class.java, emptySet(), "subtitle")

    private val nullableFestivalItemIconAdapter: JsonAdapter<FestivalItemIcon?> =
            moshi.adapter(FestivalItemIcon::class.java, emptySet(), "rightIcon")

    private val nullableRemoteConfigBackgroundAdapter: JsonAdapter<RemoteConfigBackground?> =
            moshi.adapter(RemoteConfigBackground::class.java, emptySet(), "background")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "imageURL")

    private val nullableRemoteConfigEligibilityAdapter: JsonAdapter<RemoteConfigEligibility?> =
            moshi.adapter(RemoteConfigEligibility::class.java, emptySet(), "eligibility")

    /**
     * javaObjectType asks for the boxed Boolean, so a JSON null can be read as a Kotlin null
     * instead of needing a primitive value.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "inverted")

    private val nullableFestivalActionAdapter: JsonAdapter<FestivalAction?> =
            moshi.adapter(FestivalAction::class.java, emptySet(), "action")

    override fun fromJson(reader: JsonReader): FestivalUniverseBanner {
        reader.beginObject()

        var title: RemoteConfigText? = null
        var subtitle: RemoteConfigText? = null
        var rightIcon: FestivalItemIcon? = null
        var buttonTitle: RemoteConfigText? = null
        var background: RemoteConfigBackground? = null
        var imageURL: String? = null
        var eligibility: RemoteConfigEligibility? = null
        var inverted: Boolean? = null
        var action: FestivalAction? = null

        // If a key repeats, its later value overwrites the earlier one, because each branch simply
        // reassigns the local variable.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown names return -1, and both the name and its whole value, even a
                    // nested object, must be consumed before the next key can be read.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    val value = remoteConfigTextAdapter.fromJson(reader)
                    // An explicit null title fails here with unexpectedNull; for example {"title":
                    // null} throws at this point, while {} reaches the missingProperty check
                    // instead.
                    if (value == null) {
                        throw Util.unexpectedNull("title", "title", reader)
                    } else {
                        title = value
                    }
                }
                1 -> subtitle = nullableRemoteConfigTextAdapter.fromJson(reader)
                2 -> rightIcon = nullableFestivalItemIconAdapter.fromJson(reader)
                // buttonTitle reuses the subtitle adapter because both have the same type.
                3 -> buttonTitle = nullableRemoteConfigTextAdapter.fromJson(reader)
                4 -> background = nullableRemoteConfigBackgroundAdapter.fromJson(reader)
                5 -> imageURL = nullableStringAdapter.fromJson(reader)
                6 -> eligibility = nullableRemoteConfigEligibilityAdapter.fromJson(reader)
                7 -> inverted = nullableBooleanAdapter.fromJson(reader)
                8 -> action = nullableFestivalActionAdapter.fromJson(reader)
            }

        }

        // The loop has read every name by now, so this closes the object before the banner is
        // built.
        reader.endObject()

        val result = FestivalUniverseBanner(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            subtitle = subtitle,
            rightIcon = rightIcon,
            buttonTitle = buttonTitle,
            background = background,
            imageURL = imageURL,
            eligibility = eligibility,
            inverted = inverted,
            action = action
        )

        return result
    }

    override fun toJson(writer: JsonWriter, value: FestivalUniverseBanner?) {
        // This adapter rejects a null banner; callers that need null support wrap it with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("title")
        remoteConfigTextAdapter.toJson(writer, value.title)
        writer.name("subtitle")
        nullableRemoteConfigTextAdapter.toJson(writer, value.subtitle)
        writer.name("rightIcon")
        nullableFestivalItemIconAdapter.toJson(writer, value.rightIcon)
        writer.name("buttonTitle")
        nullableRemoteConfigTextAdapter.toJson(writer, value.buttonTitle)
        writer.name("background")
        nullableRemoteConfigBackgroundAdapter.toJson(writer, value.background)
        writer.name("imageURL")
        nullableStringAdapter.toJson(writer, value.imageURL)
        writer.name("eligibility")
        nullableRemoteConfigEligibilityAdapter.toJson(writer, value.eligibility)
        writer.name("inverted")
        nullableBooleanAdapter.toJson(writer, value.inverted)
        writer.name("action")
        nullableFestivalActionAdapter.toJson(writer, value.action)
        writer.endObject()
    }

    /**
     * The capacity of 44 is the exact length of the result: 21 characters for
     * "GeneratedJsonAdapter(", 22 for the class name and 1 for ")".
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("FestivalUniverseBanner").append(')')
    }
}
