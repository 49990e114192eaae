/*
 * Converts between JSON objects and Card. It reads nine known keys into nullable locals, builds
 * the Card once the object ends, and writes the same nine keys back in the same order. The four
 * Int fields share one adapter and the two colour fields share another, while padding, alignment
 * and the content list each have their own. The order of the options table fixes the index each
 * branch of fromJson handles, so the two must change together.
 */
package com.orange.omnis.osk.universe.love.data.model

import com.orange.omnis.library.common.utils.data.firebase.RemoteConfigColor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types

class CardJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Card>() {
    /**
     * Indices run 0 to 8 in this order, from spacing at 0 to zIndex at 8; for example, borderColor
     * is 5 and content is 7.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "spacing",
            "padding",
            "borderRadius",
            "backgroundColor",
            "borderWidth",
            "borderColor",
            "alignment",
            "content",
            "zIndex",
        )

    /**
     * Shared by spacing, borderRadius, borderWidth and zIndex. javaObjectType asks for the boxed
     * Integer, so the lookup matches a nullable Int rather than the primitive int.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaObjectType,
            emptySet(),
            "spacing",
        )

    private val nullablePaddingAdapter: JsonAdapter<Padding?> =
        moshi.adapter(
            Padding::class.java,
            emptySet(),
            "padding",
        )

    /**
     * Shared by backgroundColor and borderColor.
     */
    private val nullableRemoteConfigColorAdapter: JsonAdapter<RemoteConfigColor?> =
        moshi.adapter(
            RemoteConfigColor::class.java,
            emptySet(),
            "backgroundColor",
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "alignment",
        )

    /**
     * MutableList::class.java is java.util.List, the same runtime type as Kotlin's read-only List,
     * so this lookup matches List<LoveUniverseCardItem>. Each item is read by whatever adapter
     * Moshi supplies for LoveUniverseCardItem.
     */
    private val nullableListOfLoveUniverseCardItemAdapter: JsonAdapter<List<LoveUniverseCardItem>?> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java,
                LoveUniverseCardItem::class.java,
            ),
            emptySet(),
            "content",
        )

    /**
     * Missing keys leave their field null, and a repeated key keeps its last value. For example,
     * {"spacing": 8, "zIndex": 2} yields a Card with spacing 8, zIndex 2 and the other seven
     * fields null.
     */
    override fun fromJson(reader: JsonReader): Card {
        var spacing: Int? = null
        var padding: Padding? = null
        var borderRadius: Int? = null
        var backgroundColor: RemoteConfigColor? = null
        var borderWidth: Int? = null
        var borderColor: RemoteConfigColor? = null
        var alignment: String? = null
        var content: List<LoveUniverseCardItem>? = null
        var zIndex: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> spacing = nullableIntAdapter.fromJson(reader)
                1 -> padding = nullablePaddingAdapter.fromJson(reader)
                2 -> borderRadius = nullableIntAdapter.fromJson(reader)
                3 -> backgroundColor = nullableRemoteConfigColorAdapter.fromJson(reader)
                4 -> borderWidth = nullableIntAdapter.fromJson(reader)
                5 -> borderColor = nullableRemoteConfigColorAdapter.fromJson(reader)
                6 -> alignment = nullableStringAdapter.fromJson(reader)
                7 -> content = nullableListOfLoveUniverseCardItemAdapter.fromJson(reader)
                8 -> zIndex = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Runs after skipName because selectName leaves an unmatched name unconsumed.
                    // Unknown keys with nested values are skipped whole.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Card(
            spacing = spacing,
            padding = padding,
            borderRadius = borderRadius,
            backgroundColor = backgroundColor,
            borderWidth = borderWidth,
            borderColor = borderColor,
            alignment = alignment,
            content = content,
            zIndex = zIndex,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: Card?,
    ) {
        // A null Card throws instead of being written as JSON null, so nullable callers need the
        // nullSafe() wrapper.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Each of the nine names is followed by exactly one adapter call, so a null field still
        // reaches its adapter and no name is left without a value.
        writer.beginObject()
        writer.name("spacing")
        nullableIntAdapter.toJson(
            writer,
            value.spacing,
        )
        writer.name("padding")
        nullablePaddingAdapter.toJson(
            writer,
            value.padding,
        )
        writer.name("borderRadius")
        nullableIntAdapter.toJson(
            writer,
            value.borderRadius,
        )
        writer.name("backgroundColor")
        nullableRemoteConfigColorAdapter.toJson(
            writer,
            value.backgroundColor,
        )
        writer.name("borderWidth")
        nullableIntAdapter.toJson(
            writer,
            value.borderWidth,
        )
        writer.name("borderColor")
        nullableRemoteConfigColorAdapter.toJson(
            writer,
            value.borderColor,
        )
        writer.name("alignment")
        nullableStringAdapter.toJson(
            writer,
            value.alignment,
        )
        writer.name("content")
        nullableListOfLoveUniverseCardItemAdapter.toJson(
            writer,
            value.content,
        )
        writer.name("zIndex")
        nullableIntAdapter.toJson(
            writer,
            value.zIndex,
        )
        writer.endObject()
    }

    override fun toString(): String =
        buildString(26) {
            append("GeneratedJsonAdapter(")
            append("Card")
            append(')')
        }
}
