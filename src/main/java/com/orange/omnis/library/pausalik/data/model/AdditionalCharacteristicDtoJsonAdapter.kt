/*
 * Reads and writes AdditionalCharacteristicDto as a JSON object with two string members, name and
 * value, and uses one String adapter for both. Reading is a single pass: selectName maps known
 * keys to indices, unknown members are skipped, and the DTO is built only after the object closes
 * with both fields set. Writing rejects a null DTO and always emits name first, then value.
 */
package com.orange.omnis.library.pausalik.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class AdditionalCharacteristicDtoJsonAdapter(moshi: Moshi) :
        JsonAdapter<AdditionalCharacteristicDto>() {
    /**
     * The index order must match the when branches in fromJson: 0 is name and 1 is value.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "value")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "name")

    override fun fromJson(reader: JsonReader): AdditionalCharacteristicDto {
        reader.beginObject()
        var name: String? = null
        var value_: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null fails here at once with unexpectedNull, while an absent
                // key fails only after the loop, with missingProperty. A repeated key overwrites
                // the earlier value.
                0 -> name = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("name", "name", reader)
                1 -> value_ = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("value__", "value", reader)
                -1 -> {
                    // The name must be skipped before the value; skipValue also discards nested
                    // objects or arrays.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"name":"a","x":1} fails here because value is missing, even though the
        // unknown x was skipped without error.
        return AdditionalCharacteristicDto(
                name = name ?: throw Util.missingProperty("name", "name", reader),
                value = value_ ?: throw Util.missingProperty("value__", "value", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: AdditionalCharacteristicDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("value")
        stringAdapter.toJson(writer, value_.value)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(AdditionalCharacteristicDto)"
    }
}
