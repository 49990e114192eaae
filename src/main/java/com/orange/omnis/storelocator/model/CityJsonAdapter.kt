/*
 * Converts City to and from a JSON object whose single key, city, holds a nullable string. Unknown
 * keys are skipped when reading, and a missing city key yields null.
 */
package com.orange.omnis.storelocator.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class CityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<City>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "city")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        kotlin.collections.emptySet(), "city")

    override fun toString(): String {
        // Capacity 26 is the exact result length: 21 for GeneratedJsonAdapter(, 4 for City and 1
        // for the closing parenthesis.
        val sb = StringBuilder(26)
        sb.append("GeneratedJsonAdapter(").append("City").append(')')
        return sb.toString()
    }

    override fun fromJson(reader: JsonReader): City {
        var city: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> city = this.nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject must follow the loop so the reader is left positioned after this object for
        // the caller.
        reader.endObject()
        return City(
            city = city
        )
    }

    override fun toJson(writer: JsonWriter, value_: City?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("city")
        this.nullableStringAdapter.toJson(writer, value_.city)
        writer.endObject()
    }
}
