/*
 * Converts OptionDto to and from JSON objects through Moshi. The constructor fetches one delegate
 * adapter per distinct field type from the given Moshi instance, and both directions reuse those
 * delegates. fromJson matches each incoming key by its index in a fixed name table, stores the
 * decoded value in a local nullable variable, and checks required fields only after the object is
 * closed. toJson writes all fifteen keys in a fixed order through the same delegates. id, name,
 * description, optionGroupType and heldOrEligibleType are required, and the other fields may be
 * null or absent.
 */
package com.orange.omnis.flamingo.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types.newParameterizedType
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class OptionDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OptionDto>() {
    /**
     * Each name's position is the branch number in fromJson's when, so "id" is 0 and
     * "heldOrEligibleType" is 6; inserting or reordering a name shifts every later index, and the
     * branches must be renumbered to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name",
            "description", "shortDescription", "volume", "optionGroupType", "heldOrEligibleType",
            "productPrice", "allowedOperations", "status", "category", "characteristics",
            "activationTimes", "activationDate", "additionalCharacteristics")

    /**
     * id, name and description all share this String adapter; a null it returns is turned into an
     * error by fromJson, not by the adapter itself.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * shortDescription, category and activationDate all share this adapter, and a JSON null for
     * any of them is kept as null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "shortDescription")

    private val nullableOptionVolumeDtoAdapter: JsonAdapter<OptionVolumeDto?> =
            moshi.adapter(OptionVolumeDto::class.java, emptySet(), "volume")

    /**
     * newParameterizedType builds List<OptionGroupTypeDto> so that Moshi can resolve the element
     * type; because the field is required, fromJson rejects a null result.
     */
    private val listOfOptionGroupTypeDtoAdapter: JsonAdapter<List<OptionGroupTypeDto>> =
            moshi.adapter(newParameterizedType(List::class.java, OptionGroupTypeDto::class.java,
            ), emptySet(), "optionGroupType")

    /**
     * A null from this adapter is rejected in fromJson, because heldOrEligibleType is required.
     */
    private val optionTypeDtoAdapter: JsonAdapter<OptionTypeDto> = moshi.adapter(OptionTypeDto::class.java,
            emptySet(), "heldOrEligibleType")

    private val nullableOptionPriceDtoAdapter: JsonAdapter<OptionPriceDto?> =
            moshi.adapter(OptionPriceDto::class.java, emptySet(), "productPrice")

    private val nullableListOfOptionAllowedOperationDtoAdapter: JsonAdapter<List<OptionAllowedOperationDto>?>
            = moshi.adapter(newParameterizedType(List::class.java, OptionAllowedOperationDto::class.java,
            ), emptySet(), "allowedOperations")

    private val nullableOptionStatusDtoAdapter: JsonAdapter<OptionStatusDto?> =
            moshi.adapter(OptionStatusDto::class.java, emptySet(), "status")

    private val nullableListOfOptionCharacteristicDtoAdapter: JsonAdapter<List<OptionCharacteristicDto>?>
            = moshi.adapter(newParameterizedType(List::class.java, OptionCharacteristicDto::class.java,
            ), emptySet(), "characteristics")

    private val nullableListOfOptionActivationTimeDtoAdapter: JsonAdapter<List<OptionActivationTimeDto>?>
            = moshi.adapter(newParameterizedType(List::class.java, OptionActivationTimeDto::class.java,
            ), emptySet(), "activationTimes")

    private val nullableListOfAdditionalCharacteristicsDtoAdapter:
            JsonAdapter<List<AdditionalCharacteristicsDto>?> =
            moshi.adapter(newParameterizedType(List::class.java,
            AdditionalCharacteristicsDto::class.java), emptySet(), "additionalCharacteristics")

    /**
     * The capacity 31 matches the exact length of the result: 21 characters for
     * "GeneratedJsonAdapter(", 9 for "OptionDto" and 1 for ")".
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("OptionDto").append(')')
    }

    /**
     * The reader must be positioned at the start of an object. If a key appears twice, the later
     * value overwrites the earlier one, because each branch simply reassigns its local variable.
     */
    override fun fromJson(reader: JsonReader): OptionDto {
        var id: String? = null
        var name: String? = null
        var description: String? = null
        var shortDescription: String? = null
        var volume: OptionVolumeDto? = null
        var optionGroupType: List<OptionGroupTypeDto>? = null
        var heldOrEligibleType: OptionTypeDto? = null
        var productPrice: OptionPriceDto? = null
        var allowedOperations: List<OptionAllowedOperationDto>? = null
        var status: OptionStatusDto? = null
        var category: String? = null
        var characteristics: List<OptionCharacteristicDto>? = null
        var activationTimes: List<OptionActivationTimeDto>? = null
        var activationDate: String? = null
        var additionalCharacteristics: List<AdditionalCharacteristicsDto>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName consumes the name and returns its index in options when it matches, and
            // returns -1 when it does not.
            when (reader.selectName(this.options)) {
                // An explicit JSON null for a required field fails here with unexpectedNull, while
                // a key that is missing altogether fails later with missingProperty; {"id":null}
                // fails at this line before any other field is checked.
                0 -> id = this.stringAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id",
                        reader)
                1 -> name = this.stringAdapter.fromJson(reader) ?: throw unexpectedNull("name",
                        "name", reader)
                2 -> description = this.stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "description", "description", reader)
                3 -> shortDescription = this.nullableStringAdapter.fromJson(reader)
                4 -> volume = this.nullableOptionVolumeDtoAdapter.fromJson(reader)
                // The list itself must be non-null, but an empty array is accepted.
                5 -> optionGroupType = this.listOfOptionGroupTypeDtoAdapter.fromJson(reader) ?:
                        throw unexpectedNull("optionGroupType", "optionGroupType", reader)
                6 -> heldOrEligibleType = this.optionTypeDtoAdapter.fromJson(reader) ?:
                        throw unexpectedNull("heldOrEligibleType", "heldOrEligibleType", reader)
                7 -> productPrice = this.nullableOptionPriceDtoAdapter.fromJson(reader)
                8 -> allowedOperations = this.nullableListOfOptionAllowedOperationDtoAdapter.fromJson(reader)
                9 -> status = this.nullableOptionStatusDtoAdapter.fromJson(reader)
                10 -> category = this.nullableStringAdapter.fromJson(reader)
                11 -> characteristics = this.nullableListOfOptionCharacteristicDtoAdapter.fromJson(reader)
                12 -> activationTimes = this.nullableListOfOptionActivationTimeDtoAdapter.fromJson(reader)
                13 -> activationDate = this.nullableStringAdapter.fromJson(reader)
                14 -> additionalCharacteristics =
                     this.nullableListOfAdditionalCharacteristicsDtoAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // An unmatched name is left unconsumed by selectName, so skipName has to run
                    // before its value is skipped; unknown keys are therefore ignored instead of
                    // failing the read.
                    reader.skipValue()
                }
            }
        }
        // The object is closed before the required fields are checked, so a missing field is only
        // reported after the whole object has been read.
        reader.endObject()
        // Every absent required key throws missingProperty together with the reader's path; for
        // example, {"id":"a","name":"b"} fails at description. Optional fields that were never
        // seen stay null.
        return OptionDto(
            id = id ?: throw missingProperty("id", "id", reader),
            name = name ?: throw missingProperty("name", "name", reader),
            description = description ?: throw missingProperty("description", "description", reader),
            shortDescription = shortDescription,
            volume = volume,
            optionGroupType = optionGroupType ?: throw missingProperty("optionGroupType", "optionGroupType", reader),
            heldOrEligibleType = heldOrEligibleType ?: throw missingProperty("heldOrEligibleType", "heldOrEligibleType", reader),
            productPrice = productPrice,
            allowedOperations = allowedOperations,
            status = status,
            category = category,
            characteristics = characteristics,
            activationTimes = activationTimes,
            activationDate = activationDate,
            additionalCharacteristics = additionalCharacteristics
        )
    }

    /**
     * Only a non-null OptionDto is accepted; to write a nullable value, the adapter has to be
     * wrapped with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: OptionDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Nullable fields are passed to their adapters even when null, so whether a key with a
        // null value appears in the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("id")
        this.stringAdapter.toJson(writer, value_.id)
        writer.name("name")
        this.stringAdapter.toJson(writer, value_.name)
        writer.name("description")
        this.stringAdapter.toJson(writer, value_.description)
        writer.name("shortDescription")
        this.nullableStringAdapter.toJson(writer, value_.shortDescription)
        writer.name("volume")
        this.nullableOptionVolumeDtoAdapter.toJson(writer, value_.volume)
        writer.name("optionGroupType")
        this.listOfOptionGroupTypeDtoAdapter.toJson(writer, value_.optionGroupType)
        writer.name("heldOrEligibleType")
        this.optionTypeDtoAdapter.toJson(writer, value_.heldOrEligibleType)
        writer.name("productPrice")
        this.nullableOptionPriceDtoAdapter.toJson(writer, value_.productPrice)
        writer.name("allowedOperations")
        this.nullableListOfOptionAllowedOperationDtoAdapter.toJson(writer, value_.allowedOperations)
        writer.name("status")
        this.nullableOptionStatusDtoAdapter.toJson(writer, value_.status)
        writer.name("category")
        this.nullableStringAdapter.toJson(writer, value_.category)
        writer.name("characteristics")
        this.nullableListOfOptionCharacteristicDtoAdapter.toJson(writer, value_.characteristics)
        writer.name("activationTimes")
        this.nullableListOfOptionActivationTimeDtoAdapter.toJson(writer, value_.activationTimes)
        writer.name("activationDate")
        this.nullableStringAdapter.toJson(writer, value_.activationDate)
        writer.name("additionalCharacteristics")
        this.nullableListOfAdditionalCharacteristicsDtoAdapter.toJson(writer, value_.additionalCharacteristics)
        writer.endObject()
    }
}
