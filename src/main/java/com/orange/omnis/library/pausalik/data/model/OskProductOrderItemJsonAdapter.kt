/*
 * Converts OskProductOrderItem to and from a JSON object with four required members: the strings
 * action and activationTime, the array additionalCharacteristics and the nested object
 * productOffering. The nested values go through adapters that the supplied Moshi resolves at
 * construction time. fromJson fills nullable local slots in one pass over the keys, in any order,
 * and builds the item only after the object closes with all four slots set. toJson writes the
 * members in a fixed order, whatever order they were read in.
 */
package com.orange.omnis.library.pausalik.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class OskProductOrderItemJsonAdapter(moshi: Moshi) :
        JsonAdapter<OskProductOrderItem>() {
    /**
     * The position of each name is the index that selectName returns, so this order must match the
     * 0 to 3 branches in fromJson.
     */
    private val options: Options = Options.of("action", "activationTime", "additionalCharacteristics",
            "productOffering")

    /**
     * One String adapter serves both action and activationTime. The "action" argument only names
     * the property in error messages.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "action")

    /**
     * The parameterized List<AdditionalCharacteristicDto> type makes Moshi supply a collection
     * adapter that decodes each element with the element type's own adapter.
     */
    private val listOfAdditionalCharacteristicDtoAdapter:
            JsonAdapter<List<AdditionalCharacteristicDto>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
                    AdditionalCharacteristicDto::class.java), emptySet(), "additionalCharacteristics")

    private val oskProductOfferingAdapter: JsonAdapter<OskProductOffering> =
            moshi.adapter(OskProductOffering::class.java, emptySet(), "productOffering")

    override fun fromJson(reader: JsonReader): OskProductOrderItem {
        reader.beginObject()
        var action: String? = null
        var activationTime: String? = null
        var additionalCharacteristics: List<AdditionalCharacteristicDto>? = null
        var productOffering: OskProductOffering? = null
        // Unknown keys fall to -1 and are skipped. A repeated known key overwrites the earlier
        // value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> action = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("action", "action", reader)
                1 -> activationTime = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("activationTime", "activationTime", reader)
                // An empty array is accepted and gives an empty list; only JSON null fails here.
                2 -> additionalCharacteristics = listOfAdditionalCharacteristicDtoAdapter
                        .fromJson(reader) ?: throw Util.unexpectedNull("additionalCharacteristics",
                        "additionalCharacteristics", reader)
                3 -> productOffering = oskProductOfferingAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("productOffering", "productOffering", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Named arguments are evaluated in the order written, so the first missing field is the
        // one reported. For example, an object with only action set fails on activationTime.
        return OskProductOrderItem(
                action = action ?: throw Util.missingProperty("action", "action", reader),
                activationTime = activationTime ?: throw
                Util.missingProperty("activationTime", "activationTime", reader),
                additionalCharacteristics = additionalCharacteristics ?: throw
                        Util.missingProperty("additionalCharacteristics",
                                "additionalCharacteristics", reader),
                productOffering = productOffering ?: throw
                Util.missingProperty("productOffering", "productOffering", reader))
    }

    /**
     * Rejects a null item. A nested null is not possible here because every property is non-null.
     */
    override fun toJson(writer: JsonWriter, value_: OskProductOrderItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("action")
        stringAdapter.toJson(writer, value_.action)
        writer.name("activationTime")
        stringAdapter.toJson(writer, value_.activationTime)
        writer.name("additionalCharacteristics")
        listOfAdditionalCharacteristicDtoAdapter.toJson(writer, value_.additionalCharacteristics)
        writer.name("productOffering")
        oskProductOfferingAdapter.toJson(writer, value_.productOffering)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(OskProductOrderItem)"
    }
}
