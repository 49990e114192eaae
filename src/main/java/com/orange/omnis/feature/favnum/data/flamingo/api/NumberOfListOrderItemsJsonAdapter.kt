/*
 * Reads and writes NumberOfListOrderItems as a JSON object with the single key
 * "numberOfListOrderItems". Its array is handled by a list adapter that Moshi builds for
 * List<ActionItem>. Unknown keys are skipped when reading. A null or absent array throws, so an
 * empty array is the only way to express no items.
 */
package com.orange.omnis.feature.favnum.data.flamingo.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class NumberOfListOrderItemsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NumberOfListOrderItems>() {
    private val options: JsonReader.Options
        = JsonReader.Options.of("numberOfListOrderItems")

    /**
     * The parameterized type lets Moshi find the element adapter for ActionItem; a plain List
     * class would lose the element type.
     */
    private val listOfActionItemAdapter: JsonAdapter<List<ActionItem>>
        = moshi.adapter(Types.newParameterizedType(List::class.java, ActionItem::class.java), emptySet(),
        "numberOfListOrderItems")

    override fun fromJson(reader: JsonReader): NumberOfListOrderItems {
        var numberOfListOrderItems: List<ActionItem>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    numberOfListOrderItems = listOfActionItemAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("numberOfListOrderItems",
                        "numberOfListOrderItems", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well as the name leaves the reader at the next key, so
                    // the loop can continue.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return NumberOfListOrderItems(
                numberOfListOrderItems = numberOfListOrderItems ?:
                        throw Util.missingProperty("numberOfListOrderItems",
                    "numberOfListOrderItems", reader)
                )
    }

    override fun toJson(writer: JsonWriter, value_: NumberOfListOrderItems?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("numberOfListOrderItems")
        // The whole array, including how each item is written, is passed to the list adapter.
        listOfActionItemAdapter.toJson(writer, value_.numberOfListOrderItems)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(NumberOfListOrderItems)"
    }
}
