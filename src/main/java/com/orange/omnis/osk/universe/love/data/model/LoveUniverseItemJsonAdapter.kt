/*
 * Converts LoveUniverseItem to and from a JSON object with Moshi. The constructor fetches four
 * adapters from the Moshi instance, one each for the text, htmlText, spacer and card members.
 * fromJson collects each recognised key into a local variable and constructs the item once the
 * object ends. toJson writes all four names in the same order as the options list.
 */
package com.orange.omnis.osk.universe.love.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter

class LoveUniverseItemJsonAdapter(moshi: Moshi): JsonAdapter<LoveUniverseItem>() {
    /**
     * The indexes 0 to 3 returned by selectName follow this order, so reordering names here
     * without changing fromJson would store values in the wrong members.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "text",
        "htmlText",
        "spacer",
        "card")

    private val nullableTextAdapter: JsonAdapter<Text?> = moshi.adapter(Text::class.java, emptySet(), "text")

    private val nullableHtmlTextAdapter: JsonAdapter<HtmlText?> = moshi.adapter(HtmlText::class.java, emptySet(), "htmlText")

    private val nullableSpacerAdapter: JsonAdapter<Spacer?> = moshi.adapter(Spacer::class.java, emptySet(), "spacer")

    private val nullableCardAdapter: JsonAdapter<Card?> = moshi.adapter(Card::class.java, emptySet(), "card")

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("LoveUniverseItem").append(')')
    }

    override fun fromJson(reader: JsonReader): LoveUniverseItem {
        var text: Text? = null
        var htmlText: HtmlText? = null
        var spacer: Spacer? = null
        var card: Card? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> text = nullableTextAdapter.fromJson(reader)
                1 -> htmlText = nullableHtmlTextAdapter.fromJson(reader)
                2 -> spacer = nullableSpacerAdapter.fromJson(reader)
                3 -> card = nullableCardAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return LoveUniverseItem(
            text = text,
            htmlText = htmlText,
            spacer = spacer,
            card = card,
        )
    }

    override fun toJson(writer: JsonWriter, value_: LoveUniverseItem?) {
        // A null item is refused here; callers that need a null written must use the nullSafe
        // wrapper named in the message.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("text")
        nullableTextAdapter.toJson(writer, value_.text)
        writer.name("htmlText")
        nullableHtmlTextAdapter.toJson(writer, value_.htmlText)
        writer.name("spacer")
        nullableSpacerAdapter.toJson(writer, value_.spacer)
        writer.name("card")
        nullableCardAdapter.toJson(writer, value_.card)
        writer.endObject()
    }
}
