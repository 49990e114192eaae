/*
 * Maps BillingAccountIdDto to and from a JSON object whose only recognised key is "id". fromJson
 * skips every other key and requires id to be present and non-null. toJson writes just that key.
 */
package com.orange.omnis.chucknorris.library.invoices.data.model.customerbill

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

internal class BillingAccountIdDtoJsonAdapter(moshi: Moshi) : JsonAdapter<BillingAccountIdDto>() {

    private val options: JsonReader.Options = JsonReader.Options.of("id")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")

    override fun fromJson(reader: JsonReader): BillingAccountIdDto {
        var id: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If "id" appears twice, the later value overwrites the earlier one.
                0 -> id = stringAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object such as {"other":1} reaches this point with id still null, so missingProperty
        // is thrown.
        return BillingAccountIdDto(id ?: throw missingProperty("id", "id", reader))
    }

    override fun toJson(writer: JsonWriter, value_: BillingAccountIdDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.endObject()
    }

    /**
     * The capacity 41 is the exact text length: 21 prefix characters, 19 for the class name and
     * the closing parenthesis.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("BillingAccountIdDto").append(')')
    }
}
