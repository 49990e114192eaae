/*
 * Converts between JSON objects and StudentCardValidityResponseDto with Moshi. fromJson walks the
 * object's keys, matches each one to an index in the options table, and hands the value to an
 * adapter for its type. It builds the DTO only after the object ends. toJson writes all five
 * properties through the same adapters, which are looked up once from the Moshi instance when the
 * class is constructed.
 */
package com.orange.omnis.library.pausalik.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

public class StudentCardValidityResponseDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<StudentCardValidityResponseDto>() {
    /**
     * selectName returns an index into this list, so the order here must match branches 0 to 4 of
     * the when in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "cardNumber",
        "clientNumber",
        "isValid",
        "validTo",
        "cardType",
    )

    /**
     * Used for both cardNumber and validTo, because both are plain strings.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "cardNumber")

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "clientNumber")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "isValid")

    private val cardTypeAdapter: JsonAdapter<CardType> =
        moshi.adapter(CardType::class.java, emptySet(), "cardType")

    @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS", "UNCHECKED_CAST")
    public override fun fromJson(reader: JsonReader): StudentCardValidityResponseDto {
        // Each field starts as null so that, after the loop, null means the key never appeared.
        reader.beginObject()
        var cardNumber: String? = null
        var clientNumber: Long? = null
        var isValid: Boolean? = null
        var validTo: String? = null
        var cardType: CardType? = null
        // If a key appears twice, the later value overwrites the earlier one.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    cardNumber = stringAdapter.fromJson(reader)
                    // Catches a key that is present with an explicit JSON null, which fails right
                    // away; a key that is absent is caught after the loop instead.
                    if (cardNumber == null) {
                        throw Util.unexpectedNull("cardNumber", "cardNumber", reader)
                    }
                }
                1 -> {
                    clientNumber = longAdapter.fromJson(reader)
                    if (clientNumber == null) {
                        throw Util.unexpectedNull("clientNumber", "clientNumber", reader)
                    }
                }
                2 -> {
                    isValid = booleanAdapter.fromJson(reader)
                    if (isValid == null) {
                        throw Util.unexpectedNull(
                            "isValid",
                            "isValid",
                            reader,
                        )
                    }
                }
                3 -> {
                    validTo = stringAdapter.fromJson(reader)
                    if (validTo == null) {
                        throw Util.unexpectedNull(
                            "validTo",
                            "validTo",
                            reader,
                        )
                    }
                }
                4 -> {
                    cardType = cardTypeAdapter.fromJson(reader)
                    if (cardType == null) {
                        throw Util.unexpectedNull(
                            "cardType",
                            "cardType",
                            reader,
                        )
                    }
                }
            }
        }
        reader.endObject()
        // Any field still null here was never in the object and raises missingProperty; for
        // example, a body without validTo fails even when the other four fields are valid.
        return StudentCardValidityResponseDto(
            cardNumber = cardNumber ?: throw Util.missingProperty("cardNumber", "cardNumber", reader),
            clientNumber = clientNumber ?: throw Util.missingProperty("clientNumber",
                    "clientNumber", reader),
            isValid = isValid ?: throw Util.missingProperty("isValid", "isValid",
                    reader),
            validTo = validTo ?: throw Util.missingProperty("validTo", "validTo",
                    reader),
            cardType = cardType ?: throw Util.missingProperty("cardType", "cardType",
                    reader),
        )
    }

    /**
     * A null value throws here; writing a nullable DTO needs an adapter wrapped with nullSafe().
     */
    public override fun toJson(writer: JsonWriter, value_: StudentCardValidityResponseDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Always writes all five keys in the same fixed order, whatever order they had when read.
        writer.beginObject()
        writer.name("cardNumber")
        stringAdapter.toJson(writer, value_.cardNumber)
        writer.name("clientNumber")
        longAdapter.toJson(writer, value_.clientNumber)
        writer.name("isValid")
        booleanAdapter.toJson(writer, value_.isValid)
        writer.name("validTo")
        stringAdapter.toJson(writer, value_.validTo)
        writer.name("cardType")
        cardTypeAdapter.toJson(writer, value_.cardType)
        writer.endObject()
    }

    public override fun toString(): String = buildString(52) {
            append("GeneratedJsonAdapter(").append("StudentCardValidityResponseDto").append(')')
        }
}
