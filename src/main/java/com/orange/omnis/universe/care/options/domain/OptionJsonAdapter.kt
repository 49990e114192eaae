/*
 * Converts between JSON objects and Option values with Moshi. fromJson walks the object key by key
 * and matches each name against a fixed table of 22 keys. It reads each value with adapters that
 * are looked up once, when the adapter is built, and records in a bit mask which keys were
 * present. When every key was present it calls Option's constructor directly. Otherwise it
 * reflectively calls a constructor that also takes the mask, and caches that constructor after the
 * first lookup. toJson writes all 22 properties under the same names and in the same order.
 */
package com.orange.omnis.universe.care.options.domain

import com.orange.omnis.domain.Quantity
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * The Moshi instance is only used while the fields below are initialised, to look up the member
 * adapters; it is not kept as a property.
 */
class OptionJsonAdapter(
        moshi: Moshi
) : JsonAdapter<Option>() {

    /**
     * A key's index is its position in this list, so id is 0 and additionalCharacteristics is 21.
     * The when branches in fromJson and the mask bits depend on this order, so adding or moving a
     * key means renumbering both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
            "name",
            "shortDescription",
            "description",
            "category",
            "quantity",
            "promoQuantity",
            "price",
            "literalPrice",
            "duration",
            "isActivable",
            "isDesactivable",
            "terms",
            "status",
            "fromFilter",
            "type",
            "isMultiplePurchasable",
            "activationMode",
            "subscriptionJourney",
            "periodicity",
            "activationDate",
            "additionalCharacteristics")

    /**
     * Shared by every non-null String property: id, name, shortDescription, description, category
     * and terms. The last argument only names a property in Moshi's error messages, so one adapter
     * serves all six.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(),
            "id")

    /**
     * Serves quantity, promoQuantity and price, which may all be null.
     */
    private val nullableQuantityAdapter: JsonAdapter<Quantity?> = moshi.adapter(Quantity::class.java,
            emptySet(),
            "quantity")

    /**
     * Serves literalPrice, type and activationDate, where a JSON null is kept as null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(),
            "literalPrice")

    private val nullableOptionDurationAdapter: JsonAdapter<OptionDuration?> = moshi.adapter(OptionDuration::class.java,
            emptySet(),
            "duration")

    /**
     * Looked up for the primitive boolean type and shared by isActivable, isDesactivable and
     * isMultiplePurchasable. fromJson rejects a null read for any of them.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!,
            emptySet(),
            "isActivable")

    /**
     * The Status, ActivationMode, SubscriptionJourney and Periodicity adapters each back one
     * required property, and fromJson turns a null from any of them into an error.
     */
    private val statusAdapter: JsonAdapter<Option.Status> = moshi.adapter(Option.Status::class.java,
            emptySet(),
            "status")

    private val nullableOptionsFilterAdapter: JsonAdapter<OptionsFilter?> = moshi.adapter(OptionsFilter::class.java,
            emptySet(),
            "fromFilter")

    private val activationModeAdapter: JsonAdapter<Option.ActivationMode> = moshi.adapter(Option.ActivationMode::class.java,
            emptySet(),
            "activationMode")

    private val subscriptionJourneyAdapter: JsonAdapter<Option.SubscriptionJourney> = moshi.adapter(Option.SubscriptionJourney::class.java,
            emptySet(),
            "subscriptionJourney")

    private val periodicityAdapter: JsonAdapter<Option.Periodicity> = moshi.adapter(Option.Periodicity::class.java,
            emptySet(),
            "periodicity")

    /**
     * Built from the parameterized type List<AdditionalCharacteristics>, so that Moshi reads each
     * element with an adapter for AdditionalCharacteristics.
     */
    private val nullableListOfAdditionalCharacteristicsAdapter: JsonAdapter<List<AdditionalCharacteristics>?> = moshi.adapter(com.squareup.moshi.Types.newParameterizedType(List::class.java,
            AdditionalCharacteristics::class.java),
            emptySet(),
            "additionalCharacteristics")

    @Volatile
    private var constructorRef: Constructor<Option>? = null

    /**
     * Throws through Util.unexpectedNull, naming the property and the reader's path, when a
     * required property reads as null. Unknown keys are skipped, and a key that appears twice
     * keeps its last value.
     */
    override fun fromJson(reader: JsonReader): Option {
        var id: String? = null
        var name: String? = null
        var shortDescription: String? = null
        var description: String? = null
        var category: String? = null
        var quantity: Quantity? = null
        var promoQuantity: Quantity? = null
        var price: Quantity? = null
        var literalPrice: String? = null
        var duration: OptionDuration? = null
        // The three booleans start as false rather than null because the reflective call passes
        // them to primitive boolean parameters, which cannot take null even when the key was
        // absent.
        var isActivable: Boolean? = false
        var isDesactivable: Boolean? = false
        var terms: String? = null
        var status: Option.Status? = null
        var fromFilter: OptionsFilter? = null
        var type: String? = null
        var isMultiplePurchasable: Boolean? = false
        var activationMode: Option.ActivationMode? = null
        var subscriptionJourney: Option.SubscriptionJourney? = null
        var periodicity: Option.Periodicity? = null
        var activationDate: String? = null
        var additionalCharacteristics: List<AdditionalCharacteristics>? = null
        // Starts with all 32 bits set. Reading key i clears bit i, so only bits 0 to 21 can change
        // and the top 10 always stay set.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // For a name that is not in the table, selectName returns -1 and leaves that name
            // unconsumed.
            when (reader.selectName(options)) {
                0 -> {
                    id = stringAdapter.fromJson(reader)
                    // A JSON null is rejected here for a non-null property, and the bit is cleared
                    // only after this check passes.
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                    // Each constant has exactly one zero bit, at the branch's index. Here
                    // 0xfffffffe clears bit 0; for additionalCharacteristics, 0xffdfffff clears
                    // bit 21.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    name = stringAdapter.fromJson(reader)
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", reader)
                    }
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    shortDescription = stringAdapter.fromJson(reader)
                    if (shortDescription == null) {
                        throw Util.unexpectedNull("shortDescription", "shortDescription", reader)
                    }
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    description = stringAdapter.fromJson(reader)
                    if (description == null) {
                        throw Util.unexpectedNull("description", "description", reader)
                    }
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    category = stringAdapter.fromJson(reader)
                    if (category == null) {
                        throw Util.unexpectedNull("category", "category", reader)
                    }
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    // Nullable properties clear their bit even when the JSON value is null. An
                    // explicit null therefore reaches the constructor as null instead of being
                    // replaced by the default.
                    quantity = nullableQuantityAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    promoQuantity = nullableQuantityAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    price = nullableQuantityAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    literalPrice = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    duration = nullableOptionDurationAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    isActivable = booleanAdapter.fromJson(reader)
                    if (isActivable == null) {
                        throw Util.unexpectedNull("isActivable", "isActivable", reader)
                    }
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                11 -> {
                    isDesactivable = booleanAdapter.fromJson(reader)
                    if (isDesactivable == null) {
                        throw Util.unexpectedNull("isDesactivable", "isDesactivable", reader)
                    }
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
                12 -> {
                    terms = stringAdapter.fromJson(reader)
                    if (terms == null) {
                        throw Util.unexpectedNull("terms", "terms", reader)
                    }
                    mask0 = mask0 and 0xffffefff.toInt()
                }
                13 -> {
                    status = statusAdapter.fromJson(reader)
                    if (status == null) {
                        throw Util.unexpectedNull("status", "status", reader)
                    }
                    mask0 = mask0 and 0xffffdfff.toInt()
                }
                14 -> {
                    fromFilter = nullableOptionsFilterAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffbfff.toInt()
                }
                15 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffff7fff.toInt()
                }
                16 -> {
                    isMultiplePurchasable = booleanAdapter.fromJson(reader)
                    if (isMultiplePurchasable == null) {
                        throw Util.unexpectedNull("isMultiplePurchasable",
                                "isMultiplePurchasable", reader)
                    }
                    mask0 = mask0 and 0xfffeffff.toInt()
                }
                17 -> {
                    activationMode = activationModeAdapter.fromJson(reader)
                    if (activationMode == null) {
                        throw Util.unexpectedNull("activationMode", "activationMode", reader)
                    }
                    mask0 = mask0 and 0xfffdffff.toInt()
                }
                18 -> {
                    subscriptionJourney = subscriptionJourneyAdapter.fromJson(reader)
                    if (subscriptionJourney == null) {
                        throw Util.unexpectedNull("subscriptionJourney", "subscriptionJourney",
                                reader)
                    }
                    mask0 = mask0 and 0xfffbffff.toInt()
                }
                19 -> {
                    periodicity = periodicityAdapter.fromJson(reader)
                    if (periodicity == null) {
                        throw Util.unexpectedNull("periodicity", "periodicity", reader)
                    }
                    mask0 = mask0 and 0xfff7ffff.toInt()
                }
                20 -> {
                    activationDate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffefffff.toInt()
                }
                21 -> {
                    additionalCharacteristics = nullableListOfAdditionalCharacteristicsAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffdfffff.toInt()
                }
                -1 -> {
                    // Both the unconsumed name and its value must be skipped. Skipping only the
                    // value would leave the reader on the name and throw the loop out of step.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace and leaves the reader just past this object, which matters
        // when an Option is nested inside a larger document.
        reader.endObject()
        // Each cleared bit of mask0 marks a property read from JSON; when some are missing,
        // the synthetic constructor fills them with their default values.
        if (mask0 == 0xffc00000.toInt()) {
            // Reached only when all 22 bits are cleared. Every required variable was then read and
            // null-checked, so none of these casts can fail.
            @Suppress("UNCHECKED_CAST")
            return Option(id as String, name as String, shortDescription as String,
                    description as String, category as String, quantity, promoQuantity, price, literalPrice,
                    duration, isActivable as Boolean, isDesactivable as Boolean, terms as String,
                    status as Option.Status, fromFilter, type, isMultiplePurchasable as Boolean,
                    activationMode as Option.ActivationMode, subscriptionJourney as Option.SubscriptionJourney,
                    periodicity as Option.Periodicity, activationDate, additionalCharacteristics)
        } else {
            // This parameter list must match Option's defaults constructor exactly: the 22
            // property types in declaration order, then the Int mask and the
            // DefaultConstructorMarker. Any change to Option's properties must be mirrored here,
            // in options and in the mask constants.
            val constructor = this.constructorRef
                    ?: Option::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                            String::class.java, String::class.java, String::class.java,
                            Quantity::class.java, Quantity::class.java, Quantity::class.java,
                            String::class.java, OptionDuration::class.java, Boolean::class.javaPrimitiveType!!,
                            Boolean::class.javaPrimitiveType!!, String::class.java, Option.Status::class.java,
                            OptionsFilter::class.java, String::class.java, Boolean::class.javaPrimitiveType!!,
                            Option.ActivationMode::class.java, Option.SubscriptionJourney::class.java,
                            Option.Periodicity::class.java, String::class.java,
                            List::class.java, Int::class.javaPrimitiveType!!, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Example: JSON without duration (index 9) leaves bit 9 set, so mask0 is 0xffc00200.
            // The constructor sees that bit and uses duration's default instead of the null passed
            // for it. The final null fills the marker parameter.
            return constructor.newInstance(id, name, shortDescription,
                    description, category, quantity, promoQuantity, price, literalPrice,
                    duration, isActivable, isDesactivable, terms, status,
                    fromFilter, type, isMultiplePurchasable, activationMode, subscriptionJourney,
                    periodicity, activationDate, additionalCharacteristics, mask0, null)
        }
    }

    /**
     * Writes every property, nullable ones included, in the same order as options. Whether null
     * values actually appear in the output depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: Option?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("shortDescription")
        stringAdapter.toJson(writer, value.shortDescription)
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.name("category")
        stringAdapter.toJson(writer, value.category)
        writer.name("quantity")
        nullableQuantityAdapter.toJson(writer, value.quantity)
        writer.name("promoQuantity")
        nullableQuantityAdapter.toJson(writer, value.promoQuantity)
        writer.name("price")
        nullableQuantityAdapter.toJson(writer, value.price)
        writer.name("literalPrice")
        nullableStringAdapter.toJson(writer, value.literalPrice)
        writer.name("duration")
        nullableOptionDurationAdapter.toJson(writer, value.duration)
        writer.name("isActivable")
        booleanAdapter.toJson(writer, value.isActivable)
        writer.name("isDesactivable")
        booleanAdapter.toJson(writer, value.isDesactivable)
        writer.name("terms")
        stringAdapter.toJson(writer, value.terms)
        writer.name("status")
        statusAdapter.toJson(writer, value.status)
        writer.name("fromFilter")
        nullableOptionsFilterAdapter.toJson(writer, value.fromFilter)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value.type)
        writer.name("isMultiplePurchasable")
        booleanAdapter.toJson(writer, value.isMultiplePurchasable)
        writer.name("activationMode")
        activationModeAdapter.toJson(writer, value.activationMode)
        writer.name("subscriptionJourney")
        subscriptionJourneyAdapter.toJson(writer, value.subscriptionJourney)
        writer.name("periodicity")
        periodicityAdapter.toJson(writer, value.periodicity)
        writer.name("activationDate")
        nullableStringAdapter.toJson(writer, value.activationDate)
        writer.name("additionalCharacteristics")
        nullableListOfAdditionalCharacteristicsAdapter.toJson(writer,
                value.additionalCharacteristics)
        writer.endObject()
    }

    /**
     * 28 is the exact length of "GeneratedJsonAdapter(Option)", so the builder never has to grow.
     */
    override fun toString() = buildString(28) {
        append("GeneratedJsonAdapter(").append("Option").append(')')
    }
}
