/*
 * Converts PaymentMethod to and from JSON objects with Moshi, reading and writing the four string
 * properties code, name, imageUrl and groupName. fromJson matches each property name against a
 * fixed options table, hands every value to one shared nullable String adapter, and builds the
 * PaymentMethod once the object ends. toJson writes the same four names in that fixed order.
 */
package com.orange.omnis.creditrecharge.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PaymentMethodJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PaymentMethod>() {
    /**
     * The index of each name in this list is what selectName returns, so it must match the when
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "name", "imageUrl", "groupName")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "code")

    override fun toString(): String {
        return buildString(35) {
            append("GeneratedJsonAdapter(").append("PaymentMethod").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): PaymentMethod {
        var code: String? = null
        var name: String? = null
        var imageUrl: String? = null
        var groupName: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A property missing from the JSON stays null, and if a name repeats, its last value
            // wins.
            when (reader.selectName(options)) {
                0 -> code = nullableStringAdapter.fromJson(reader)
                1 -> name = nullableStringAdapter.fromJson(reader)
                2 -> imageUrl = nullableStringAdapter.fromJson(reader)
                3 -> groupName = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown property: skip both its name and value
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PaymentMethod(
            code = code,
            name = name,
            imageUrl = imageUrl,
            groupName = groupName
        )
    }

    override fun toJson(writer: JsonWriter, value_: PaymentMethod?) {
        if (value_ == null) {
            // A null value is rejected here; wrapping the adapter with nullSafe makes it write
            // JSON null instead.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        nullableStringAdapter.toJson(writer, value_.code)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("imageUrl")
        nullableStringAdapter.toJson(writer, value_.imageUrl)
        writer.name("groupName")
        nullableStringAdapter.toJson(writer, value_.groupName)
        writer.endObject()
    }
}
