/*
 * Converts ProductOrderItem to and from a JSON object with four keys, passing each value to a
 * Moshi adapter for its type, set up once when the adapter is built. Reading accepts the keys in
 * any order, rejects null for the three required fields, and fails if any of them is absent. Only
 * additionalCharacteristics may be left out. Whether it was present is tracked in a bit mask,
 * which decides between the plain constructor and a defaults constructor found by reflection and
 * cached in constructorRef. Writing always emits all four keys in a fixed order.
 */
package com.orange.omnis.primastarterpack.data.model

import com.orange.omnis.flamingo.entities.AdditionalCharacteristicsDto
import com.orange.omnis.flamingo.entities.OptionActivationTimeDto
import com.orange.omnis.flamingo.entities.OptionIdDto
import com.orange.omnis.flamingo.entities.OptionUpdateActionDto
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

class ProductOrderItemJsonAdapter(moshi: Moshi) : JsonAdapter<ProductOrderItem>() {

    /**
     * The order matters: selectName returns the index of the matching name here, and the when
     * branches in fromJson depend on it (0 is action, 3 is productOffering); any other name yields
     * -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "action",
        "activationTime",
        "additionalCharacteristics",
        "productOffering"
    )

    private val optionUpdateActionDtoAdapter: JsonAdapter<OptionUpdateActionDto> =
        moshi.adapter(
            OptionUpdateActionDto::class.java,
            emptySet(), "action"
        )

    private val optionActivationTimeDtoAdapter: JsonAdapter<OptionActivationTimeDto> =
        moshi.adapter(
            OptionActivationTimeDto::class.java,
            emptySet(), "activationTime"
        )

    /**
     * Requested as a parameterized List<AdditionalCharacteristicsDto>, so each element is
     * converted by Moshi's adapter for AdditionalCharacteristicsDto.
     */
    private val nullableListOfAdditionalCharacteristicsDtoAdapter: JsonAdapter<List<AdditionalCharacteristicsDto>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                AdditionalCharacteristicsDto::class.java
            ),
            emptySet(), "additionalCharacteristics"
        )

    private val optionIdDtoAdapter: JsonAdapter<OptionIdDto> =
        moshi.adapter(OptionIdDto::class.java, emptySet(), "productOffering")

    /**
     * Holds the defaults constructor after its first lookup so later reads skip the reflection;
     * volatile makes a stored value visible to other threads.
     */
    @Volatile
    private var constructorRef: Constructor<ProductOrderItem>? = null

    override fun fromJson(reader: JsonReader): ProductOrderItem {
        reader.beginObject()

        // Each starts as null so that after the loop a missing key can be told apart from a
        // supplied value; if a key repeats, the later value overwrites the earlier one.
        var action: OptionUpdateActionDto? = null
        var activationTime: OptionActivationTimeDto? = null
        var additionalCharacteristics: List<AdditionalCharacteristicsDto>? = null
        var productOffering: OptionIdDto? = null
        // One bit per constructor parameter; a set bit means the parameter's default value is used
        var mask0 = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    action = optionUpdateActionDtoAdapter.fromJson(reader)
                    // An explicit JSON null is rejected here, before the missing-key check, and
                    // the error names both the property and the JSON key.
                    if (action == null) {
                        throw Util.unexpectedNull(
                            "action", "action",
                            reader
                        )
                    }
                }

                1 -> {
                    activationTime = optionActivationTimeDtoAdapter.fromJson(reader)
                    if (activationTime == null) {
                        throw Util.unexpectedNull(
                            "activationTime", "activationTime",
                            reader
                        )
                    }
                }

                // additionalCharacteristics is optional and may be null
                2 -> {
                    additionalCharacteristics =
                        nullableListOfAdditionalCharacteristicsDtoAdapter.fromJson(reader)
                    // Clears bit 2 (value 4), the position of additionalCharacteristics among the
                    // constructor parameters: -1 and 0xfffffffb gives 0xfffffffb. This happens
                    // even when the value read is null, so an explicit null is kept rather than
                    // replaced by the default.
                    mask0 = mask0 and 0xfffffffb.toInt()
                }

                3 -> {
                    productOffering = optionIdDtoAdapter.fromJson(reader)
                    if (productOffering == null) {
                        throw Util.unexpectedNull(
                            "productOffering",
                            "productOffering", reader
                        )
                    }
                }

                -1 -> {
                    // A key outside the four is dropped together with its whole value, nested
                    // content included, so extra keys do not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // True only when additionalCharacteristics was present, so every argument is known and the
        // ordinary constructor is enough; JSON without that key leaves mask0 at -1 and falls
        // through.
        if (mask0 == 0xfffffffb.toInt()) {
            return ProductOrderItem(
                action = action ?: throw Util.missingProperty(
                    "action",
                    "action", reader
                ),
                activationTime = activationTime ?: throw Util.missingProperty(
                    "activationTime",
                    "activationTime", reader
                ),
                additionalCharacteristics = additionalCharacteristics,
                productOffering = productOffering ?: throw Util.missingProperty(
                    "productOffering",
                    "productOffering", reader
                )
            )
        }

        // A field with a default value was absent, so the synthetic defaults constructor is used
        val localConstructor: Constructor<ProductOrderItem> = this.constructorRef
            ?: ProductOrderItem::class.java.getDeclaredConstructor(
                OptionUpdateActionDto::class.java,
                OptionActivationTimeDto::class.java,
                List::class.java,
                OptionIdDto::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }

        // mask0 still has bit 2 set here, which tells the constructor to use the declared default
        // for additionalCharacteristics, and the trailing null fills the marker parameter. The
        // required fields are checked again because both paths must reject a missing one.
        return localConstructor.newInstance(
            action ?: throw Util.missingProperty(
                "action",
                "action", reader
            ),
            activationTime ?: throw Util.missingProperty(
                "activationTime",
                "activationTime", reader
            ),
            additionalCharacteristics,
            productOffering ?: throw Util.missingProperty(
                "productOffering",
                "productOffering", reader
            ),
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: ProductOrderItem?) {
        // Accepts only non-null values; a caller that needs to write null must wrap the adapter as
        // the message says.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("action")
        optionUpdateActionDtoAdapter.toJson(writer, value_.action)
        writer.name("activationTime")
        optionActivationTimeDtoAdapter.toJson(writer, value_.activationTime)
        // The key is written even when the property is null, and the value is passed to the list
        // adapter as it is.
        writer.name("additionalCharacteristics")
        nullableListOfAdditionalCharacteristicsDtoAdapter.toJson(
            writer,
            value_.additionalCharacteristics
        )
        writer.name("productOffering")
        optionIdDtoAdapter.toJson(writer, value_.productOffering)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ProductOrderItem)"
}
