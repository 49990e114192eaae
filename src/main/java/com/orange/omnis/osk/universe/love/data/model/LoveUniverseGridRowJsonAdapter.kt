/*
 * Converts LoveUniverseGridRow to and from a JSON object holding an items list and an integer
 * zIndex. Each list element is read and written by the adapter Moshi resolves for
 * LoveUniverseGridRowItem, so rows and their items are handled in one pass.
 */
package com.orange.omnis.osk.universe.love.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types

class LoveUniverseGridRowJsonAdapter(moshi: Moshi): JsonAdapter<LoveUniverseGridRow>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "items",
        "zIndex")

    /**
     * Types.newParameterizedType is needed because the element type of a List is not available at
     * runtime, and List::class alone would not tell Moshi how to read each element.
     */
    private val nullableListOfLoveUniverseGridRowItemAdapter: JsonAdapter<List<LoveUniverseGridRowItem>?> = moshi.adapter(Types.newParameterizedType(List::class.java, LoveUniverseGridRowItem::class.java), emptySet(), "items")

    /**
     * javaObjectType asks for the boxed Integer adapter, which can hold null, so an absent or null
     * zIndex stays null instead of becoming 0.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "zIndex")

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("LoveUniverseGridRow").append(')')
    }

    override fun fromJson(reader: JsonReader): LoveUniverseGridRow {
        var items: List<LoveUniverseGridRowItem>? = null
        var zIndex: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> items = nullableListOfLoveUniverseGridRowItemAdapter.fromJson(reader)
                1 -> zIndex = nullableIntAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return LoveUniverseGridRow(
            items = items,
            zIndex = zIndex,
        )
    }

    override fun toJson(writer: JsonWriter, value_: LoveUniverseGridRow?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("items")
        nullableListOfLoveUniverseGridRowItemAdapter.toJson(writer, value_.items)
        writer.name("zIndex")
        nullableIntAdapter.toJson(writer, value_.zIndex)
        writer.endObject()
    }
}
