/*
 * Reads and writes Balance objects as JSON through Moshi, using one JSON name per property.
 * fromJson walks the object and matches each name against the options table. It decodes each value
 * with a per-type adapter built once in the constructor, and records in a bit mask which
 * properties it saw. When all twelve were seen it calls Balance's constructor directly. Otherwise
 * it looks up Kotlin's default-argument constructor once, caches it, and passes the mask so absent
 * properties take their declared defaults. toJson writes every property back under the same names.
 */
package com.orange.omnis.universe.care.domain

import com.orange.omnis.domain.Quantity
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Date
import java.util.EnumSet

class BalanceJsonAdapter(moshi: Moshi) : JsonAdapter<Balance>() {
    /**
     * The position of each name here is the index selectName returns, so it must match the
     * numbered branches in fromJson; adding or reordering a name means changing both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "consumedQuantity",
        "remainingQuantity", "carryOverQuantity", "unlimited", "isTransferable", "isOption",
        "info", "refreshDate", "groups", "balanceCategory", "id")

    /**
     * Also used for info; being nullable, a JSON null for name or info is kept as null rather than
     * rejected.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "name")

    private val nullableQuantityAdapter: JsonAdapter<Quantity?> =
        moshi.adapter(Quantity::class.java, emptySet(), "consumedQuantity")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "unlimited")

    /**
     * refreshDate is non-null in Balance, so fromJson throws on a JSON null even though this
     * adapter can return one; the groups, category and id adapters below are guarded the same way.
     */
    private val dateAdapter: JsonAdapter<Date> =
        moshi.adapter(Date::class.java, emptySet(), "refreshDate")

    /**
     * A parameterized Type is needed because EnumSet::class.java alone would lose the BalanceGroup
     * element type.
     */
    private val enumSetOfBalanceGroupAdapter: JsonAdapter<EnumSet<BalanceGroup>> =
        moshi.adapter(
            Types.newParameterizedType(EnumSet::class.java, BalanceGroup::class.java),
            emptySet(), "groups")

    private val balanceCategoryAdapter: JsonAdapter<BalanceCategory> =
        moshi.adapter(BalanceCategory::class.java, emptySet(), "balanceCategory")

    /**
     * Same String type as nullableStringAdapter, but paired with a null check in fromJson because
     * id must not be null.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")

    @Volatile
    private var constructorRef: Constructor<Balance>? = null

    override fun fromJson(reader: JsonReader): Balance {
        var name: String? = null
        var consumedQuantity: Quantity? = null
        var remainingQuantity: Quantity? = null
        var carryOverQuantity: Quantity? = null
        // The booleans start as false only so there is a value to pass; when a property's mask bit
        // stays set, the default-argument constructor ignores the passed value and uses Balance's
        // default.
        var unlimited: Boolean? = false
        var isTransferable: Boolean? = false
        var isOption: Boolean? = false
        var info: String? = null
        var refreshDate: Date? = null
        var groups: EnumSet<BalanceGroup>? = null
        var balanceCategory: BalanceCategory? = null
        var id: String? = null
        // One bit per property; a cleared bit means the property was read from the JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // If a name repeats, the later value overwrites the earlier one; its bit is already
            // cleared, so the mask does not change.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it and its value
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    consumedQuantity = nullableQuantityAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    remainingQuantity = nullableQuantityAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    carryOverQuantity = nullableQuantityAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    unlimited = booleanAdapter.fromJson(reader)
                    if (unlimited == null) {
                        // Util.unexpectedNull builds a JsonDataException naming the property and
                        // the reader path; throwing it abandons the whole Balance.
                        throw Util.unexpectedNull("unlimited", "unlimited", reader)
                    }
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    isTransferable = booleanAdapter.fromJson(reader)
                    if (isTransferable == null) {
                        throw Util.unexpectedNull("isTransferable", "isTransferable", reader)
                    }
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    isOption = booleanAdapter.fromJson(reader)
                    if (isOption == null) {
                        throw Util.unexpectedNull("isOption", "isOption", reader)
                    }
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    info = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    refreshDate = dateAdapter.fromJson(reader)
                    if (refreshDate == null) {
                        throw Util.unexpectedNull("refreshDate", "refreshDate", reader)
                    }
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    groups = enumSetOfBalanceGroupAdapter.fromJson(reader)
                    if (groups == null) {
                        throw Util.unexpectedNull("groups", "groups", reader)
                    }
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    balanceCategory = balanceCategoryAdapter.fromJson(reader)
                    if (balanceCategory == null) {
                        throw Util.unexpectedNull("balanceCategory", "balanceCategory", reader)
                    }
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                11 -> {
                    id = stringAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffff000 is -1 with its low twelve bits cleared, one per name in options, so only an
        // object containing every name takes this path.
        if (mask0 == 0xfffff000.toInt()) {
            // Every property was present, so the primary constructor can be called directly
            return Balance(
                name,
                consumedQuantity,
                remainingQuantity,
                carryOverQuantity,
                unlimited!!,
                isTransferable!!,
                isOption!!,
                info,
                refreshDate as Date,
                groups as EnumSet<BalanceGroup>,
                balanceCategory as BalanceCategory,
                id as String)
        }
        // Missing properties: the synthetic default constructor fills them in from the mask
        val constructorRef = this.constructorRef
            ?: Balance::class.java.getDeclaredConstructor(String::class.java,
                Quantity::class.java, Quantity::class.java, Quantity::class.java,
                Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType, String::class.java, Date::class.java,
                EnumSet::class.java, BalanceCategory::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
        // The mask and a null marker fill the two trailing parameters Kotlin adds for default
        // arguments, and each set bit makes Balance use its default for that parameter; for
        // example, if only refreshDate is absent, bit 8 stays set and mask0 is 0xfffff100.
        return constructorRef.newInstance(
            name,
            consumedQuantity,
            remainingQuantity,
            carryOverQuantity,
            unlimited,
            isTransferable,
            isOption,
            info,
            refreshDate,
            groups,
            balanceCategory,
            id,
            mask0,
            null)
    }

    override fun toJson(writer: JsonWriter, value_: Balance?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All twelve names are written in a fixed order. A null name, quantity or info goes
        // through the nullable adapter, so whether that pair appears in the output depends on the
        // writer's serializeNulls setting.
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("consumedQuantity")
        nullableQuantityAdapter.toJson(writer, value_.consumedQuantity)
        writer.name("remainingQuantity")
        nullableQuantityAdapter.toJson(writer, value_.remainingQuantity)
        writer.name("carryOverQuantity")
        nullableQuantityAdapter.toJson(writer, value_.carryOverQuantity)
        writer.name("unlimited")
        booleanAdapter.toJson(writer, value_.unlimited)
        writer.name("isTransferable")
        booleanAdapter.toJson(writer, value_.isTransferable)
        writer.name("isOption")
        booleanAdapter.toJson(writer, value_.isOption)
        writer.name("info")
        nullableStringAdapter.toJson(writer, value_.info)
        writer.name("refreshDate")
        dateAdapter.toJson(writer, value_.refreshDate)
        writer.name("groups")
        enumSetOfBalanceGroupAdapter.toJson(writer, value_.groups)
        writer.name("balanceCategory")
        balanceCategoryAdapter.toJson(writer, value_.balanceCategory)
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.endObject()
    }

    /**
     * The capacity of 29 equals the result's length: 21 characters for the prefix, 7 for "Balance"
     * and 1 for the closing parenthesis.
     */
    override fun toString(): String {
        return StringBuilder(29)
            .append("GeneratedJsonAdapter(").append("Balance").append(')')
            .toString()
    }
}
