/*
 * Converts LoveUniverseCardItem to and from a JSON object with six optional keys, each delegated
 * to the Moshi adapter for its part type. The six child adapters are resolved once, when this
 * adapter is constructed, and are shared across all calls. fromJson keeps a local variable per
 * key, skips unknown names, and builds the item after endObject. toJson writes all six keys in the
 * order given in options.
 */
package com.orange.omnis.osk.universe.love.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class LoveUniverseCardItemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LoveUniverseCardItem>() {
  /**
   * The index of each name here is the branch number in fromJson's when, so adding a part means
   * adding a name here, a field adapter and a matching branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("card", "text", "htmlText",
      "spacer", "gridRow", "image")

  /**
   * Each part type gets its own adapter from Moshi; nested objects are parsed recursively by these
   * adapters instead of by this class.
   */
  private val nullableCardAdapter: JsonAdapter<Card?> = moshi.adapter(Card::class.java, emptySet(),
      "card")

  private val nullableTextAdapter: JsonAdapter<Text?> = moshi.adapter(Text::class.java, emptySet(),
      "text")

  private val nullableHtmlTextAdapter: JsonAdapter<HtmlText?> =
      moshi.adapter(HtmlText::class.java, emptySet(), "htmlText")

  private val nullableSpacerAdapter: JsonAdapter<Spacer?> =
      moshi.adapter(Spacer::class.java, emptySet(), "spacer")

  private val nullableLoveUniverseGridRowAdapter: JsonAdapter<LoveUniverseGridRow?> =
      moshi.adapter(LoveUniverseGridRow::class.java, emptySet(), "gridRow")

  private val nullableImageAdapter: JsonAdapter<Image?> = moshi.adapter(Image::class.java,
      emptySet(), "image")

  /**
   * The capacity is 42 because the output has 21 prefix characters, 20 for the class name and 1
   * closing parenthesis.
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("LoveUniverseCardItem").append(')')
  }

  override fun fromJson(reader: JsonReader): LoveUniverseCardItem {
    var card: Card? = null
    var text: Text? = null
    var htmlText: HtmlText? = null
    var spacer: Spacer? = null
    var gridRow: LoveUniverseGridRow? = null
    var image: Image? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // For example, {"image":{"url":null},"extra":1} selects index 5 for image and -1 for extra,
      // so only image is set.
      when (reader.selectName(options)) {
        0 -> card = nullableCardAdapter.fromJson(reader)
        1 -> text = nullableTextAdapter.fromJson(reader)
        2 -> htmlText = nullableHtmlTextAdapter.fromJson(reader)
        3 -> spacer = nullableSpacerAdapter.fromJson(reader)
        4 -> gridRow = nullableLoveUniverseGridRowAdapter.fromJson(reader)
        5 -> image = nullableImageAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // endObject consumes the closing brace, which leaves the reader positioned after this item
    // when it sits inside a larger array or object.
    reader.endObject()
    // Any part whose key was absent stays null, so {} builds an item with all six parts null.
    return LoveUniverseCardItem(
        card = card,
        text = text,
        htmlText = htmlText,
        spacer = spacer,
        gridRow = gridRow,
        image = image
    )
  }

  override fun toJson(writer: JsonWriter, value_: LoveUniverseCardItem?) {
    // A null item is refused here; a nullable item needs the .nullSafe() wrapper.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // The parts are written one after another through their own adapters, in the same order as in
    // options.
    writer.beginObject()
    writer.name("card")
    nullableCardAdapter.toJson(writer, value_.card)
    writer.name("text")
    nullableTextAdapter.toJson(writer, value_.text)
    writer.name("htmlText")
    nullableHtmlTextAdapter.toJson(writer, value_.htmlText)
    writer.name("spacer")
    nullableSpacerAdapter.toJson(writer, value_.spacer)
    writer.name("gridRow")
    nullableLoveUniverseGridRowAdapter.toJson(writer, value_.gridRow)
    writer.name("image")
    nullableImageAdapter.toJson(writer, value_.image)
    writer.endObject()
  }
}
