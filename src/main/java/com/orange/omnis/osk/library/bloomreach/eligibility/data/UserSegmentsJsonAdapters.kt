/*
 * Moshi adapters that read and write the customer attributes payload types field by field. Each
 * fromJson walks the object once, matching keys to its Options by index and skipping unknown keys
 * with their values, then builds the object after endObject. Each toJson writes every property in
 * a fixed order and refuses a null value. The string and boolean adapters they delegate to come
 * from the Moshi instance passed in.
 */
package com.orange.omnis.osk.library.bloomreach.eligibility.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * The adapters Moshi's code generation makes for the small payload classes (found by their names).
 */
class CustomerIdsJsonAdapter(moshi: Moshi) : JsonAdapter<CustomerIds>() {
    /**
     * The JSON key ext_identifier maps to the property extIdentifier; selectName returns 0 for it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("ext_identifier")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "extIdentifier")

    override fun fromJson(reader: JsonReader): CustomerIds {
        var extIdentifier: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A missing key and an explicit null both leave extIdentifier null.
                0 -> extIdentifier = nullableStringAdapter.fromJson(reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        return CustomerIds(extIdentifier)
    }

    override fun toJson(writer: JsonWriter, value_: CustomerIds?) {
        // A null value is refused; writing null needs the nullSafe wrapper named in the message.
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("ext_identifier")
        nullableStringAdapter.toJson(writer, value_.extIdentifier)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CustomerIds)"
}

class AttributesJsonAdapter(moshi: Moshi) : JsonAdapter<Attributes>() {
    private val options: JsonReader.Options = JsonReader.Options.of("name", "type")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    override fun fromJson(reader: JsonReader): Attributes {
        var name: String? = null
        var type: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null for name or type throws; only the absence of type is allowed.
                0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                1 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        // The name key is required: {"type":"x"} ends here with a missing property error.
        val attributeName = name ?: throw Util.missingProperty("name", "name", reader)
        // An absent type falls back on the constructor default, so {"name":"a"} reads as
        // Attributes("a", "segmentation").
        return if (type == null) Attributes(attributeName) else Attributes(attributeName, type)
    }

    override fun toJson(writer: JsonWriter, value_: Attributes?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Attributes)"
}

class UserSegmentJsonAdapter(moshi: Moshi) : JsonAdapter<UserSegment>() {
    private val options: JsonReader.Options = JsonReader.Options.of("value", "success")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "value")
    /**
     * javaObjectType asks for the boxed Boolean, so a JSON null can be read into success.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "success")

    override fun fromJson(reader: JsonReader): UserSegment {
        var value: String? = null
        var success: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> value = nullableStringAdapter.fromJson(reader)
                1 -> success = nullableBooleanAdapter.fromJson(reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        // Both fields are optional: {} reads as UserSegment(null, null), and unknown keys are
        // skipped.
        return UserSegment(value, success)
    }

    override fun toJson(writer: JsonWriter, value_: UserSegment?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("value")
        nullableStringAdapter.toJson(writer, value_.value)
        writer.name("success")
        nullableBooleanAdapter.toJson(writer, value_.success)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(UserSegment)"
}
