/*
 * Converts BillDocumentDto to and from a JSON object with four string keys, and all four fields
 * share one String adapter. fromJson fills nullable local holders as keys arrive, in any order,
 * and builds the object only after endObject. Every key must therefore be present and non-null,
 * and a repeated key keeps its last value.
 */
package com.orange.omnis.chucknorris.library.invoices.data.model.customerbill

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

internal class BillDocumentDtoJsonAdapter(moshi: Moshi) : JsonAdapter<BillDocumentDto>() {

    /**
     * Positions 0 to 3 map to id, mimeType, name and url in the when below. Reordering this list
     * without changing the branches would put values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "mimeType", "name", "url")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")

    override fun fromJson(reader: JsonReader): BillDocumentDto {
        var id: String? = null
        var mimeType: String? = null
        var name: String? = null
        var url: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If any of the four keys holds JSON null, unexpectedNull is thrown immediately.
                0 -> id = stringAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
                1 -> mimeType = stringAdapter.fromJson(reader) ?: throw unexpectedNull("mimeType",
                        "mimeType", reader)
                2 -> name = stringAdapter.fromJson(reader) ?: throw unexpectedNull("name", "name",
                        reader)
                3 -> url = stringAdapter.fromJson(reader) ?: throw unexpectedNull("url", "url", reader)
                -1 -> {
                    // Keys outside the four are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that was never seen leaves its holder null. missingProperty names the first such
        // field in the order id, mimeType, name, url. For example, {"id":"1","name":"a","url":"u"}
        // fails on mimeType.
        return BillDocumentDto(id ?: throw missingProperty("id", "id", reader), mimeType ?: throw
        missingProperty("mimeType", "mimeType", reader), name ?: throw missingProperty("name", "name",
                reader), url ?: throw missingProperty("url", "url", reader))
    }

    override fun toJson(writer: JsonWriter, value_: BillDocumentDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("mimeType")
        stringAdapter.toJson(writer, value_.mimeType)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.endObject()
    }

    /**
     * The capacity 37 is the exact text length: 21 prefix characters, 15 for the class name and
     * the closing parenthesis.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("BillDocumentDto").append(')')
    }
}
