/*
 * Converts Option to and from a JSON object whose nineteen keys are matched by position in a fixed
 * name list. Reading walks the object once. It stores each recognised value in a local and clears
 * that key's bit in an Int mask, and it skips unknown keys. When every key was seen, the primary
 * constructor is called directly. Otherwise a reflectively found defaults constructor receives the
 * mask, which marks the parameters that were absent. Writing emits every property in the same
 * fixed order through the same per-type adapters.
 */
package com.orange.omnis.universe.care.domain

import com.orange.omnis.domain.Quantity
import com.orange.omnis.universe.care.domain.Option.ActivationMode
import com.orange.omnis.universe.care.domain.Option.Status
import com.orange.omnis.universe.care.domain.Option.SubscriptionJourney
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * All property adapters are requested from the given Moshi instance once, when this adapter is
 * created, not on each read.
 */
class OptionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Option>() {
    /**
     * The position of each name is the index selectName returns, the branch taken in fromJson and
     * the bit cleared in the mask. Reordering or inserting a name must therefore be mirrored in
     * all three places and in the constructor arguments. Example: "status" sits at index 13, so
     * reading it clears bit 13 (0x2000).
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "shortDescription",
        "description", "category", "quantity", "promoQuantity", "price", "literalPrice", "duration",
        "isActivable", "isDesactivable", "terms", "status", "fromFilter", "type", "isMultiplePurchasable",
        "activationMode", "subscriptionJourney")

    /**
     * Shared by every non-nullable String property (id, name, shortDescription, description,
     * category, terms); the last argument names only the first of them.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * Also reused for promoQuantity and price; a JSON null is accepted and stored as null.
     */
    private val nullableQuantityAdapter: JsonAdapter<Quantity?> = moshi.adapter(Quantity::class.java,
        emptySet(), "quantity")

    /**
     * Serves literalPrice and type, the two String properties that may be null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "literalPrice")

    private val nullableOptionDurationAdapter: JsonAdapter<OptionDuration?> = moshi.adapter(OptionDuration::class.java,
        emptySet(), "duration")

    /**
     * Serves isActivable, isDesactivable and isMultiplePurchasable; a JSON null for any of them is
     * rejected in fromJson.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
        "isActivable")

    private val statusAdapter: JsonAdapter<Status> = moshi.adapter(Status::class.java, emptySet(),
        "status")

    private val nullableOptionsFilterAdapter: JsonAdapter<OptionsFilter?> = moshi.adapter(OptionsFilter::class.java,
        emptySet(), "fromFilter")

    private val activationModeAdapter: JsonAdapter<ActivationMode> = moshi.adapter(
        ActivationMode::class.java,
        emptySet(),
        "activationMode"
    )

    private val subscriptionJourneyAdapter: JsonAdapter<SubscriptionJourney> = moshi.adapter(
        SubscriptionJourney::class.java,
        emptySet(),
        "subscriptionJourney")

    /**
     * Caches the defaults constructor after the first lookup. Volatile makes a stored value
     * visible to other threads, and concurrent first calls may each do the lookup and store an
     * equal constructor.
     */
    @Volatile
    private var constructorRef: Constructor<Option>? = null

    /**
     * Expects the reader at the start of an object and consumes it through the matching end.
     * Throws if a non-nullable property is given an explicit null.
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
        // Seeded with false because the reflective call below passes this into a primitive boolean
        // slot, which cannot take null when the key is absent.
        var isActivable: Boolean? = false
        var isDesactivable: Boolean? = false
        var terms: String? = null
        var status: Status? = null
        var fromFilter: OptionsFilter? = null
        var type: String? = null
        var isMultiplePurchasable: Boolean? = false
        var activationMode: ActivationMode? = null
        var subscriptionJourney: SubscriptionJourney? = null
        // Starts with all 32 bits set; bit i is cleared when the name at index i is read, so bits
        // 19 to 31 always stay set.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys (index -1) are dropped together with their values, so extra JSON fields
            // never fail the read.
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = this.stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("id", "id", reader)
                    // 0xfffffffe clears only bit 0, recording that id was present.
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    name = this.stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("name", "name", reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    shortDescription = this.stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("shortDescription", "shortDescription", reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    description = this.stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("description", "description", reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    category = this.stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("category", "category", reader)
                    mask = mask and 0xffffffef.toInt()
                }
                5 -> {
                    // A JSON null is stored as null and the bit is still cleared, so an explicit
                    // null counts as present and is passed to Option instead of its default.
                    quantity = this.nullableQuantityAdapter.fromJson(reader)
                    mask = mask and 0xffffffdf.toInt()
                }
                6 -> {
                    promoQuantity = this.nullableQuantityAdapter.fromJson(reader)
                    mask = mask and 0xffffffbf.toInt()
                }
                7 -> {
                    price = this.nullableQuantityAdapter.fromJson(reader)
                    mask = mask and 0xffffff7f.toInt()
                }
                8 -> {
                    literalPrice = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffeff.toInt()
                }
                9 -> {
                    duration = this.nullableOptionDurationAdapter.fromJson(reader)
                    mask = mask and 0xfffffdff.toInt()
                }
                10 -> {
                    // A null here throws even though the local was seeded with false.
                    isActivable = this.booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("isActivable", "isActivable", reader)
                    mask = mask and 0xfffffbff.toInt()
                }
                11 -> {
                    isDesactivable = this.booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("isDesactivable", "isDesactivable",
                                    reader)
                    mask = mask and 0xfffff7ff.toInt()
                }
                12 -> {
                    terms = this.stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("terms", "terms", reader)
                    mask = mask and 0xffffefff.toInt()
                }
                13 -> {
                    status = this.statusAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("status", "status", reader)
                    mask = mask and 0xffffdfff.toInt()
                }
                14 -> {
                    fromFilter = this.nullableOptionsFilterAdapter.fromJson(reader)
                    mask = mask and 0xffffbfff.toInt()
                }
                15 -> {
                    type = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffff7fff.toInt()
                }
                16 -> {
                    isMultiplePurchasable = this.booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("isMultiplePurchasable", "isMultiplePurchasable", reader)
                    mask = mask and 0xfffeffff.toInt()
                }
                17 -> {
                    activationMode = this.activationModeAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("activationMode", "activationMode", reader)
                    mask = mask and 0xfffdffff.toInt()
                }
                18 -> {
                    subscriptionJourney = this.subscriptionJourneyAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("subscriptionJourney", "subscriptionJourney", reader)
                    mask = mask and 0xfffbffff.toInt()
                }
            }
        }
        reader.endObject()
        // Equal only when all nineteen low bits were cleared, meaning every key appeared. The !!
        // calls below then cannot fail, because each non-nullable branch throws on null. Example:
        // a payload missing only "quantity" (index 5) leaves mask at 0xfff80020 and takes the else
        // branch.
        if (mask == 0xfff80000.toInt()) {
            return Option(
                    id = id!!,
                    name = name!!,
                    shortDescription = shortDescription!!,
                    description = description!!,
                    category = category!!,
                    quantity = quantity,
                    promoQuantity = promoQuantity,
                    price = price,
                    literalPrice = literalPrice,
                    duration = duration,
                    isActivable = isActivable!!,
                    isDesactivable = isDesactivable!!,
                    terms = terms!!,
                    status = status!!,
                    fromFilter = fromFilter,
                    type = type,
                    isMultiplePurchasable = isMultiplePurchasable!!,
                    activationMode = activationMode!!,
                    subscriptionJourney = subscriptionJourney!!
            )
        } else {
            // The cached value is copied to a local so the null check and the call use the same
            // reference.
            @Suppress("UNCHECKED_CAST") var localConstructor = this.constructorRef
            if (localConstructor == null) {
                // Parameter types must match Option's constructor order exactly, followed by the
                // Int mask and the marker type that the Kotlin defaults constructor takes. A
                // mismatch fails with NoSuchMethodException on the first payload that lacks a key.
                localConstructor = Option::class.java.getDeclaredConstructor(String::class.java,
                        String::class.java, String::class.java, String::class.java, String::class.java,
                        Quantity::class.java, Quantity::class.java, Quantity::class.java,
                        String::class.java, OptionDuration::class.java, Boolean::class.java,
                        Boolean::class.java, String::class.java, Status::class.java,
                        OptionsFilter::class.java, String::class.java, Boolean::class.java,
                        ActivationMode::class.java, SubscriptionJourney::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = localConstructor
            }
            // Set mask bits tell the constructor which parameters to replace with Option's
            // defaults; the trailing null fills the marker slot.
            return localConstructor.newInstance(id, name, shortDescription, description, category,
                    quantity, promoQuantity, price, literalPrice, duration, isActivable,
                    isDesactivable, terms, status, fromFilter, type, isMultiplePurchasable,
                    activationMode, subscriptionJourney,
                    mask, null)
        }
    }

    /**
     * Writes all nineteen keys in the same order as the options list.
     */
    override fun toJson(writer: JsonWriter, value: Option?) {
        // A null Option is refused rather than written as JSON null; callers who want that
        // behaviour wrap this adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        this.stringAdapter.toJson(writer, value.id)
        writer.name("name")
        this.stringAdapter.toJson(writer, value.name)
        writer.name("shortDescription")
        this.stringAdapter.toJson(writer, value.shortDescription)
        writer.name("description")
        this.stringAdapter.toJson(writer, value.description)
        writer.name("category")
        this.stringAdapter.toJson(writer, value.category)
        writer.name("quantity")
        // Null values of nullable properties go to the writer as null; whether the key then
        // appears depends on the writer's serializeNulls setting.
        this.nullableQuantityAdapter.toJson(writer, value.quantity)
        writer.name("promoQuantity")
        this.nullableQuantityAdapter.toJson(writer, value.promoQuantity)
        writer.name("price")
        this.nullableQuantityAdapter.toJson(writer, value.price)
        writer.name("literalPrice")
        this.nullableStringAdapter.toJson(writer, value.literalPrice)
        writer.name("duration")
        this.nullableOptionDurationAdapter.toJson(writer, value.duration)
        writer.name("isActivable")
        this.booleanAdapter.toJson(writer, value.isActivable)
        writer.name("isDesactivable")
        this.booleanAdapter.toJson(writer, value.isDesactivable)
        writer.name("terms")
        this.stringAdapter.toJson(writer, value.terms)
        writer.name("status")
        this.statusAdapter.toJson(writer, value.status)
        writer.name("fromFilter")
        this.nullableOptionsFilterAdapter.toJson(writer, value.fromFilter)
        writer.name("type")
        this.nullableStringAdapter.toJson(writer, value.type)
        writer.name("isMultiplePurchasable")
        this.booleanAdapter.toJson(writer, value.isMultiplePurchasable)
        writer.name("activationMode")
        this.activationModeAdapter.toJson(writer, value.activationMode)
        writer.name("subscriptionJourney")
        this.subscriptionJourneyAdapter.toJson(writer, value.subscriptionJourney)
        writer.endObject()
    }

    /**
     * Fixed label returned for this adapter, useful when adapters are printed or logged.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(Option)"
    }
}
