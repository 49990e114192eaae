/*
 * Converts BalanceDto to and from JSON objects with Moshi. The constructor takes one delegate
 * adapter per field type from the given Moshi instance. fromJson matches each JSON name against a
 * fixed option list, gathers values into local nullable variables, and builds the DTO only after
 * the object closes. toJson writes the fields in a fixed order. Required fields fail both when
 * their value is JSON null and when they are absent, with a different error for each case.
 */
package com.orange.omnis.flamingo.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class BalanceDtoJsonAdapter(moshi: Moshi) : JsonAdapter<BalanceDto>() {
    /**
     * The position of each name here is the index that selectName returns, so the when branches in
     * fromJson depend on this exact order; reordering or inserting a name silently routes values
     * to the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name",
            "balanceUsageType", "unit", "remainingValue", "usedValue", "carryOverValue",
            "isMainBalance", "isUnlimited", "balanceType", "balanceDisplayLevels", "validFor",
            "shouldIgnoreCarryOverInBalanceDisplay")

    /**
     * One String adapter is shared by id, name and unit; the trailing name only labels this
     * lookup.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "id")

    private val balanceUsageTypeDtoAdapter: JsonAdapter<BalanceUsageTypeDto> =
            moshi.adapter(BalanceUsageTypeDto::class.java, emptySet(), "balanceUsageType")

    /**
     * javaObjectType asks for boxed Double, so JSON null decodes to null instead of failing; the
     * three amount fields share this adapter.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
            emptySet(), "remainingValue")

    /**
     * This adapter is used for the two non-null flags, so a JSON null here becomes a null result
     * that fromJson turns into an error.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "isMainBalance")

    private val balanceTypeDtoAdapter: JsonAdapter<BalanceTypeDto> = moshi.adapter(BalanceTypeDto::class.java,
            emptySet(), "balanceType")

    /**
     * The element type is kept by building a parameterized List type; a raw List class would lose
     * BalanceDisplayLevelDto.
     */
    private val listOfBalanceDisplayLevelDtoAdapter:
            JsonAdapter<List<BalanceDisplayLevelDto>> = moshi.adapter(Types.newParameterizedType(
            List::class.java, BalanceDisplayLevelDto::class.java), emptySet(), "balanceDisplayLevels")

    private val nullableBalanceValidityPeriodDtoAdapter: JsonAdapter<BalanceValidityPeriodDto?> =
            moshi.adapter(BalanceValidityPeriodDto::class.java, emptySet(), "validFor")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "shouldIgnoreCarryOverInBalanceDisplay")

    override fun fromJson(reader: JsonReader): BalanceDto {
        // Every local starts as null so that, after the loop, null means the key never appeared
        // and required fields can be reported as missing.
        var id: String? = null
        var name: String? = null
        var balanceUsageType: BalanceUsageTypeDto? = null
        var unit: String? = null
        var remainingValue: Double? = null
        var usedValue: Double? = null
        var carryOverValue: Double? = null
        var isMainBalance: Boolean? = null
        var isUnlimited: Boolean? = null
        var balanceType: BalanceTypeDto? = null
        var balanceDisplayLevels: List<BalanceDisplayLevelDto>? = null
        var validFor: BalanceValidityPeriodDto? = null
        var shouldIgnoreCarryOverInBalanceDisplay: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the index of the matched name in options, or -1 for a name that is
            // not listed. If a key repeats, the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                // For {"id": null} this throws unexpectedNull at once; an object with no id key
                // reaches the constructor call and throws missingProperty instead.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "id", "id", reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "name", "name", reader)
                2 -> balanceUsageType = balanceUsageTypeDtoAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("balanceUsageType", "balanceUsageType",
                                reader)
                3 -> unit = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "unit", "unit", reader)
                // Nullable fields keep null both for an explicit JSON null and when the key is
                // absent, so the two cases cannot be told apart afterwards.
                4 -> remainingValue = nullableDoubleAdapter.fromJson(reader)
                5 -> usedValue = nullableDoubleAdapter.fromJson(reader)
                6 -> carryOverValue = nullableDoubleAdapter.fromJson(reader)
                7 -> isMainBalance = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "isMainBalance", "isMainBalance", reader)
                8 -> isUnlimited = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "isUnlimited", "isUnlimited", reader)
                9 -> balanceType = balanceTypeDtoAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("balanceType", "balanceType", reader)
                10 -> balanceDisplayLevels = listOfBalanceDisplayLevelDtoAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("balanceDisplayLevels", "balanceDisplayLevels",
                                reader)
                11 -> validFor = nullableBalanceValidityPeriodDtoAdapter.fromJson(reader)
                12 -> shouldIgnoreCarryOverInBalanceDisplay = nullableBooleanAdapter.fromJson(
                        reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the whole value, including nested objects or arrays, so
                    // unknown keys never disturb the reader position.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required fields are checked here, after the whole object has been read, so the first
        // missing field in argument order is the one reported.
        return BalanceDto(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                balanceUsageType = balanceUsageType ?: throw Util.missingProperty(
                        "balanceUsageType", "balanceUsageType", reader),
                unit = unit ?: throw Util.missingProperty("unit", "unit", reader),
                remainingValue = remainingValue,
                usedValue = usedValue,
                carryOverValue = carryOverValue,
                isMainBalance = isMainBalance ?: throw Util.missingProperty("isMainBalance",
                        "isMainBalance", reader),
                isUnlimited = isUnlimited ?: throw Util.missingProperty("isUnlimited",
                        "isUnlimited", reader),
                balanceType = balanceType ?: throw Util.missingProperty("balanceType",
                        "balanceType", reader),
                balanceDisplayLevels = balanceDisplayLevels ?: throw Util.missingProperty(
                        "balanceDisplayLevels", "balanceDisplayLevels", reader),
                validFor = validFor,
                shouldIgnoreCarryOverInBalanceDisplay =
                shouldIgnoreCarryOverInBalanceDisplay)
    }

    /**
     * Writing a null DTO is refused; only the nullSafe wrapper handles null.
     */
    override fun toJson(writer: JsonWriter, value_: BalanceDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All thirteen names are written in the same order as the options list; whether a null
        // nullable field appears in the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("balanceUsageType")
        balanceUsageTypeDtoAdapter.toJson(writer, value_.balanceUsageType)
        writer.name("unit")
        stringAdapter.toJson(writer, value_.unit)
        writer.name("remainingValue")
        nullableDoubleAdapter.toJson(writer, value_.remainingValue)
        writer.name("usedValue")
        nullableDoubleAdapter.toJson(writer, value_.usedValue)
        writer.name("carryOverValue")
        nullableDoubleAdapter.toJson(writer, value_.carryOverValue)
        writer.name("isMainBalance")
        booleanAdapter.toJson(writer, value_.isMainBalance)
        writer.name("isUnlimited")
        booleanAdapter.toJson(writer, value_.isUnlimited)
        writer.name("balanceType")
        balanceTypeDtoAdapter.toJson(writer, value_.balanceType)
        writer.name("balanceDisplayLevels")
        listOfBalanceDisplayLevelDtoAdapter.toJson(writer, value_.balanceDisplayLevels)
        writer.name("validFor")
        nullableBalanceValidityPeriodDtoAdapter.toJson(writer, value_.validFor)
        writer.name("shouldIgnoreCarryOverInBalanceDisplay")
        nullableBooleanAdapter.toJson(writer, value_.shouldIgnoreCarryOverInBalanceDisplay)
        writer.endObject()
    }

    /**
     * The text only labels the adapter when printed and plays no part in encoding.
     */
    override fun toString(): String {
        return (StringBuilder(32).append("GeneratedJsonAdapter(").append("BalanceDto")
                .append(')').toString())
    }
}
