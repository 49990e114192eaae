/*
 * Converts LoveUniverseGridRowItem to and from a JSON object with Moshi. The constructor fetches
 * one adapter from the Moshi instance for each of the four members: spacer, card, image and text.
 * That Moshi must be able to serve all four types before this adapter can be built. fromJson fills
 * one local variable per key and builds the item once the object closes. toJson writes the keys
 * back in a fixed order.
 */
package com.orange.omnis.osk.universe.love.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter

class LoveUniverseGridRowItemJsonAdapter(moshi: Moshi): JsonAdapter<LoveUniverseGridRowItem>() {
    /**
     * selectName returns the position of the matched name in this list, so this order must match
     * the indexes 0 to 3 handled in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "spacer",
        "card",
        "image",
        "text")

    private val nullableSpacerAdapter: JsonAdapter<Spacer?> = moshi.adapter(Spacer::class.java, emptySet(), "spacer")

    private val nullableCardAdapter: JsonAdapter<Card?> = moshi.adapter(Card::class.java, emptySet(), "card")

    private val nullableImageAdapter: JsonAdapter<Image?> = moshi.adapter(Image::class.java, emptySet(), "image")
    private val nullableTextAdapter: JsonAdapter<Text?> = moshi.adapter(Text::class.java, emptySet(), "text")

    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("LoveUniverseGridRowItem").append(')')
    }

    override fun fromJson(reader: JsonReader): LoveUniverseGridRowItem {
        var spacer: Spacer? = null
        var card: Card? = null
        var image: Image? = null
        var text: Text? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Keys may arrive in any order. A key seen twice keeps its last value, and a missing
            // key leaves that member null.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> spacer = nullableSpacerAdapter.fromJson(reader)
                1 -> card = nullableCardAdapter.fromJson(reader)
                2 -> image = nullableImageAdapter.fromJson(reader)
                3 -> text = nullableTextAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return LoveUniverseGridRowItem(
            spacer = spacer,
            card = card,
            image = image,
            text = text,
        )
    }

    override fun toJson(writer: JsonWriter, value_: LoveUniverseGridRowItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("spacer")
        nullableSpacerAdapter.toJson(writer, value_.spacer)
        writer.name("card")
        nullableCardAdapter.toJson(writer, value_.card)
        writer.name("image")
        nullableImageAdapter.toJson(writer, value_.image)
        writer.name("text")
        nullableTextAdapter.toJson(writer, value_.text)
        writer.endObject()
    }
}
