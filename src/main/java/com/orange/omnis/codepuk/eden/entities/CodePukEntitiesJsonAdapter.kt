/*
 * Moshi adapter that maps CodePukEntities to and from a JSON object keyed id, PUK and PUK2.
 * Reading matches each key by its index in one options list and passes every value through a
 * shared nullable string adapter. Writing emits all three keys in a fixed order, nulls included.
 */
package com.orange.omnis.codepuk.eden.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CodePukEntitiesJsonAdapter(moshi: Moshi) : JsonAdapter<CodePukEntities>() {
    /**
     * The order here sets the indices 0, 1 and 2 that fromJson matches, so reordering it swaps
     * fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "PUK", "PUK2")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "id")

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter").append('(').append("CodePukEntities").append(')') }

    override fun fromJson(reader: JsonReader): CodePukEntities {
        var id: String? = null
        var puK: String? = null
        var puK2: String? = null
        // beginObject makes the reader throw on any input that is not a JSON object.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = nullableStringAdapter.fromJson(reader)
                1 -> puK = nullableStringAdapter.fromJson(reader)
                2 -> puK2 = nullableStringAdapter.fromJson(reader)
                -1 -> {
                  reader.skipName()
                  reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Keys absent from the input stay null, for example {"id":"1"} gives null PUK and PUK2.
        return CodePukEntities(
                id = id,
                PUK = puK,
                PUK2 = puK2)
    }

    override fun toJson(writer: JsonWriter, value_: CodePukEntities?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("PUK")
        nullableStringAdapter.toJson(writer, value_.PUK)
        writer.name("PUK2")
        nullableStringAdapter.toJson(writer, value_.PUK2)
        writer.endObject()
    }
}
