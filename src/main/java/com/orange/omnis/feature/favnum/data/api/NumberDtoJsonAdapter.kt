/*
 * Converts NumberDto to and from JSON by streaming through Moshi's JsonReader and JsonWriter.
 * Adapters for String, Boolean and Int are fetched once from Moshi when the adapter is built.
 * fromJson matches keys against a prebuilt options table and gathers values in nullable locals. It
 * then builds the object, failing when a required key is absent. toJson writes all three keys in a
 * fixed order.
 */
package com.orange.omnis.feature.favnum.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Moshi adapter for [NumberDto]; isMaster and state are required and non-null,
 * msisdn is optional.
 */
class NumberDtoJsonAdapter(moshi: Moshi) : JsonAdapter<NumberDto>() {

    /**
     * The key order here fixes the indexes that selectName returns: 0 for msisdn, 1 for isMaster,
     * 2 for state.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("msisdn", "isMaster", "state")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(), "msisdn")
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.java,
            emptySet(), "isMaster")
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(
            Int::class.java,
            emptySet(), "state")

    override fun toString(): String =
        StringBuilder(31).run {
            append("GeneratedJsonAdapter(").append("NumberDto").append(')')
            toString()
        }

    override fun fromJson(reader: JsonReader): NumberDto {
        var msisdn: String? = null
        var isMaster: Boolean? = null
        var state: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> msisdn = nullableStringAdapter.fromJson(reader)
                // An explicit JSON null for isMaster or state throws at once. msisdn, by contrast,
                // accepts null.
                1 -> isMaster = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "isMaster", "isMaster", reader)
                2 -> state = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "state", "state", reader)
                -1 -> {
                    // selectName leaves an unmatched name unread, so both the name and its value
                    // must be skipped before reading the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing isMaster or state key throws here, only after the whole object has been read.
        // A missing msisdn simply stays null.
        return NumberDto(
            msisdn = msisdn,
            isMaster = isMaster ?: throw Util.missingProperty("isMaster", "isMaster", reader),
            state = state ?: throw Util.missingProperty("state", "state", reader))
    }

    override fun toJson(writer: JsonWriter, value: NumberDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("msisdn")
        nullableStringAdapter.toJson(writer, value.msisdn)
        writer.name("isMaster")
        booleanAdapter.toJson(writer, value.isMaster)
        writer.name("state")
        intAdapter.toJson(writer, value.state)
        writer.endObject()
    }
}
