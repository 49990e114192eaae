/*
 * Reads and writes AmountDto as a JSON object with "unit" and "value" keys through Moshi. fromJson
 * matches each field name against the prepared options and hands the value to a String adapter or
 * a primitive double adapter. toJson always writes both fields, in that order.
 */
package com.orange.omnis.chucknorris.library.invoices.data.model.customerbill

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

internal class AmountDtoJsonAdapter(moshi: Moshi) : JsonAdapter<AmountDto>() {

    /**
     * The index order here decides the numbers the when in fromJson matches: 0 is unit and 1 is
     * value.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("unit", "value")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "unit")
    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter(Double::class.javaPrimitiveType, emptySet(), "value")

    override fun fromJson(reader: JsonReader): AmountDto {
        var unit: String? = null
        var value: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> unit = stringAdapter.fromJson(reader) ?: throw unexpectedNull("unit", "unit", reader)
                // A JSON null value throws at once. A key that never appears is caught only after
                // the loop, by missingProperty.
                1 -> value = doubleAdapter.fromJson(reader) ?: throw unexpectedNull("value__", "value", reader)
                -1 -> {
                    // selectName returns -1 for an unknown name, so the name and its whole value
                    // are skipped and extra fields are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AmountDto(unit ?: throw missingProperty("unit", "unit", reader), value ?: throw
        missingProperty("value__", "value", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: AmountDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("unit")
        stringAdapter.toJson(writer, value_.unit)
        writer.name("value")
        doubleAdapter.toJson(writer, value_.value)
        writer.endObject()
    }

    /**
     * The capacity 31 is the exact text length: 21 characters of prefix, 9 of the class name and
     * the closing parenthesis.
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("AmountDto").append(')')
    }
}
