/*
 * Converts OptionDto to and from a JSON object with Moshi, one property at a time. The constructor
 * asks the given Moshi for one delegate adapter per value type, and both fromJson and toJson send
 * every property through those delegates. fromJson gathers each known key into a local nullable
 * variable and skips unknown keys. Only after the object closes does it build the DTO, checking
 * then that the five non-nullable properties were present. toJson writes all nineteen keys in one
 * fixed order and passes null values on to the nullable delegates.
 */
package com.orange.omnis.eden.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class OptionDtoJsonAdapter(moshi: Moshi) : JsonAdapter<OptionDto>() {
    /**
     * The position of each name here is the branch number in fromJson's when, so position 11 is
     * the JSON spelling "complientType"; reordering this list without renumbering those branches
     * would put values into the wrong variables.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "shortDescription", "description",
        "tags", "value", "terms", "activable", "desactivable", "renewable", "activationMode",
        "complientType", "category", "subCategory", "sufficientCredit", "subscribed", "iconText",
        "type", "nextFeature")

    /**
     * Shared by all ten nullable String properties, from id through nextFeature.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "id")

    /**
     * Used only for name; although typed non-null, its fromJson can still return null for a JSON
     * null, which is why fromJson checks the result with an elvis throw.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "name")

    /**
     * Int::class.javaObjectType is the boxed java.lang.Integer, so this asks for a List<Integer>
     * adapter for tags.
     */
    private val nullableListOfIntAdapter: JsonAdapter<List<Int>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
            emptySet(), "tags")

    /**
     * Boolean::class.java is the primitive boolean type; shared by activable, desactivable and
     * renewable.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "activable")

    /**
     * Boxed Integer, unlike intAdapter below, because activationMode is nullable.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "activationMode")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "compliantType")

    /**
     * Boxed Boolean shared by sufficientCredit and subscribed.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "sufficientCredit")

    /**
     * Requires the reader to be at the start of an object, since beginObject throws otherwise.
     */
    override fun fromJson(reader: JsonReader): OptionDto {
        // Every local starts null, so after the loop a null required value can only mean its key
        // never appeared.
        var id: String? = null
        var name: String? = null
        var shortDescription: String? = null
        var description: String? = null
        var tags: List<Int>? = null
        var value: String? = null
        var terms: String? = null
        var activable: Boolean? = null
        var desactivable: Boolean? = null
        var renewable: Boolean? = null
        var activationMode: Int? = null
        var compliantType: Int? = null
        var category: String? = null
        var subCategory: String? = null
        var sufficientCredit: Boolean? = null
        var subscribed: Boolean? = null
        var iconText: String? = null
        var type: String? = null
        var nextFeature: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's position in options, or -1 for an unknown key; if a key
            // repeats, the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                0 -> id = nullableStringAdapter.fromJson(reader)
                // An explicit JSON null for a required property fails here with unexpectedNull,
                // which is a different error from the missingProperty raised later for an absent
                // key.
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                    "name", reader)
                2 -> shortDescription = nullableStringAdapter.fromJson(reader)
                3 -> description = nullableStringAdapter.fromJson(reader)
                4 -> tags = nullableListOfIntAdapter.fromJson(reader)
                5 -> value = nullableStringAdapter.fromJson(reader)
                6 -> terms = nullableStringAdapter.fromJson(reader)
                7 -> activable = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "activable", "activable", reader)
                8 -> desactivable = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "desactivable", "desactivable", reader)
                9 -> renewable = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "renewable", "renewable", reader)
                10 -> activationMode = nullableIntAdapter.fromJson(reader)
                // The error names both the Kotlin property compliantType and the JSON key
                // complientType.
                11 -> compliantType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "compliantType", "complientType", reader)
                12 -> category = nullableStringAdapter.fromJson(reader)
                13 -> subCategory = nullableStringAdapter.fromJson(reader)
                14 -> sufficientCredit = nullableBooleanAdapter.fromJson(reader)
                15 -> subscribed = nullableBooleanAdapter.fromJson(reader)
                16 -> iconText = nullableStringAdapter.fromJson(reader)
                17 -> type = nullableStringAdapter.fromJson(reader)
                18 -> nextFeature = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Both the name and its value must be consumed so the loop can go on; for
                    // {"foo":1,"name":"x",...} the foo pair is dropped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Named arguments are evaluated in the order written, so if both activable and renewable
        // are absent, the missingProperty error reports activable first.
        return OptionDto(
            id = id,
            name = name ?: throw Util.missingProperty("name", "name", reader),
            shortDescription = shortDescription,
            description = description,
            tags = tags,
            value = value,
            terms = terms,
            activable = activable ?: throw Util.missingProperty("activable", "activable", reader),
            desactivable = desactivable ?: throw Util.missingProperty("desactivable", "desactivable",
                reader),
            renewable = renewable ?: throw Util.missingProperty("renewable", "renewable", reader),
            activationMode = activationMode,
            compliantType = compliantType ?: throw Util.missingProperty("compliantType", "complientType",
                reader),
            category = category,
            subCategory = subCategory,
            sufficientCredit = sufficientCredit,
            subscribed = subscribed,
            iconText = iconText,
            type = type,
            nextFeature = nextFeature
        )
    }

    /**
     * This adapter rejects a null DTO; a caller that needs to write null has to wrap it in
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: OptionDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as the options list, with each value going through
        // its delegate.
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("shortDescription")
        nullableStringAdapter.toJson(writer, value.shortDescription)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value.description)
        writer.name("tags")
        nullableListOfIntAdapter.toJson(writer, value.tags)
        writer.name("value")
        nullableStringAdapter.toJson(writer, value.value)
        writer.name("terms")
        nullableStringAdapter.toJson(writer, value.terms)
        writer.name("activable")
        booleanAdapter.toJson(writer, value.activable)
        writer.name("desactivable")
        booleanAdapter.toJson(writer, value.desactivable)
        writer.name("renewable")
        booleanAdapter.toJson(writer, value.renewable)
        writer.name("activationMode")
        nullableIntAdapter.toJson(writer, value.activationMode)
        // Writes the JSON spelling rather than the property name, so the output can be read back
        // by fromJson.
        writer.name("complientType")
        intAdapter.toJson(writer, value.compliantType)
        writer.name("category")
        nullableStringAdapter.toJson(writer, value.category)
        writer.name("subCategory")
        nullableStringAdapter.toJson(writer, value.subCategory)
        writer.name("sufficientCredit")
        nullableBooleanAdapter.toJson(writer, value.sufficientCredit)
        writer.name("subscribed")
        nullableBooleanAdapter.toJson(writer, value.subscribed)
        writer.name("iconText")
        nullableStringAdapter.toJson(writer, value.iconText)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value.type)
        writer.name("nextFeature")
        nullableStringAdapter.toJson(writer, value.nextFeature)
        writer.endObject()
    }

    /**
     * The capacity 31 is the exact length of "GeneratedJsonAdapter(OptionDto)": 21 characters for
     * the prefix with its bracket, 9 for the class name and 1 for the closing bracket.
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("OptionDto").append(')')
    }
}
