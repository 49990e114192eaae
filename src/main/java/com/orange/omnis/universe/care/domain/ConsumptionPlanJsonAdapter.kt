/*
 * Reads and writes ConsumptionPlan as a JSON object with Moshi, handing each field to a delegate
 * adapter built once from the shared Moshi instance. fromJson gathers the fields into locals and
 * records in a bitmask which constructor parameters were present. It calls the constructor
 * directly when all of them were present, and otherwise calls the defaults constructor, found by
 * reflection and cached. parentPlanType is not a constructor parameter: it is assigned on the
 * built object afterwards. toJson writes every key in a fixed order, with no reliance on the
 * bitmask.
 */
package com.orange.omnis.universe.care.domain

import com.orange.omnis.domain.user.Plan
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Date

class ConsumptionPlanJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ConsumptionPlan>() {
    /**
     * The order of these names fixes the indices that selectName returns, which the branches in
     * fromJson match: "id" is 0 and "parentPlanType" is 11, so adding or reordering names means
     * renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name",
            "type", "typeId", "description", "msisdn", "subplans", "label", "balances",
            "validityDate", "specialStatuses", "parentPlanType")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "id")

    private val typeAdapter: JsonAdapter<Plan.Type> = moshi.adapter(Plan.Type::class.java,
            emptySet(), "type")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "typeId")

    private val mutableListOfPlanAdapter: JsonAdapter<MutableList<Plan>> =
            moshi.adapter(Types.newParameterizedType(MutableList::class.java, Plan::class.java),
            emptySet(), "subplans")

    private val mutableListOfBalanceAdapter: JsonAdapter<MutableList<Balance>> =
            moshi.adapter(Types.newParameterizedType(MutableList::class.java, Balance::class.java),
            emptySet(), "balances")

    private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java, emptySet(),
            "validityDate")

    private val nullableMutableListOfStringAdapter: JsonAdapter<MutableList<String>?> =
            moshi.adapter(Types.newParameterizedType(MutableList::class.java, String::class.java),
            emptySet(), "specialStatuses")

    private val nullableTypeAdapter: JsonAdapter<Plan.Type?> = moshi.adapter(Plan.Type::class.java,
            emptySet(), "parentPlanType")

    /**
     * A lazily filled cache of the reflective defaults constructor, marked volatile so other
     * threads see it once it is written; if two threads race, each just looks the constructor up
     * and stores the same value.
     */
    @Volatile
    private var constructorRef: Constructor<ConsumptionPlan>? = null

    override fun fromJson(reader: JsonReader): ConsumptionPlan {
        var id: String? = null
        var name: String? = null
        var type: Plan.Type? = null
        var typeId: String? = null
        var description: String? = null
        var msisdn: String? = null
        var subplans: MutableList<Plan>? = null
        var label: String? = null
        var balances: MutableList<Balance>? = null
        var validityDate: Date? = null
        var specialStatuses: MutableList<String>? = null
        var parentPlanType: Plan.Type? = null
        var parentPlanTypeSet: Boolean = false
        // Starts with all bits set. Each constructor parameter that is read clears its own bit,
        // from bit 0 for id to bit 10 for specialStatuses, and any bit still set tells the
        // defaults constructor to use that parameter's default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys that are not in options are skipped along with their values, so extra
                    // fields in the payload are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // id, name, type, subplans and balances reject an explicit JSON null by
                    // throwing at once, with the property name, the JSON name and the reader
                    // position.
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                            reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                            "name", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
                            reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    // Nullable fields accept null and still clear their bit, so an explicit null
                    // in the JSON overrides any default the constructor has.
                    typeId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    msisdn = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    subplans = mutableListOfPlanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subplans", "subplans", reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    label = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    balances = mutableListOfBalanceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("balances", "balances", reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    validityDate = nullableDateAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    specialStatuses = nullableMutableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                11 -> {
                    // This branch flags the key as seen and does not touch the mask, because the
                    // value is assigned to the property after construction.
                    parentPlanType = nullableTypeAdapter.fromJson(reader)
                    parentPlanTypeSet = true
                }
            }
        }
        reader.endObject()
        // Example: a payload with only id, name, type, subplans and balances clears bits 0, 1, 2,
        // 6 and 8, leaving 0xfffffeb8, which does not match, so the reflective path runs.
        val result = if (mask0 == 0xfffff800.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            ConsumptionPlan(
                id = id as String,
                name = name as String,
                type = type as Plan.Type,
                typeId = typeId,
                description = description,
                msisdn = msisdn,
                subplans = subplans as MutableList<Plan>,
                label = label,
                balances = balances as MutableList<Balance>,
                validityDate = validityDate,
                specialStatuses = specialStatuses
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor = this.constructorRef ?:
                    ConsumptionPlan::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, Plan.Type::class.java, String::class.java, String::class.java,
                    String::class.java, MutableList::class.java, String::class.java, MutableList::class.java, Date::class.java, MutableList::class.java, Int::class.javaPrimitiveType!!, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The trailing mask and null fill the synthetic Int and marker parameters that the
            // lookup above declares.
            localConstructor.newInstance(
                id,
                name,
                type,
                typeId,
                description,
                msisdn,
                subplans,
                label,
                balances,
                validityDate,
                specialStatuses,
                mask0,
                null
            )
        }
        // parentPlanType is assigned only when its key appeared, even if its value was null; when
        // the key is absent, the value set by the constructor stays.
        if (parentPlanTypeSet) result.parentPlanType = parentPlanType
        return result
    }

    override fun toJson(writer: JsonWriter, value_: ConsumptionPlan?) {
        // Null values are rejected here, so callers that need them must wrap the adapter in
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("type")
        typeAdapter.toJson(writer, value_.type)
        writer.name("typeId")
        nullableStringAdapter.toJson(writer, value_.typeId)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("msisdn")
        nullableStringAdapter.toJson(writer, value_.msisdn)
        writer.name("subplans")
        mutableListOfPlanAdapter.toJson(writer, value_.subplans)
        writer.name("label")
        nullableStringAdapter.toJson(writer, value_.label)
        writer.name("balances")
        // toMutableList hands the delegate adapter a new list copied from balances.
        mutableListOfBalanceAdapter.toJson(writer, value_.balances.toMutableList())
        writer.name("validityDate")
        nullableDateAdapter.toJson(writer, value_.validityDate)
        writer.name("specialStatuses")
        nullableMutableListOfStringAdapter.toJson(writer, value_.specialStatuses)
        writer.name("parentPlanType")
        nullableTypeAdapter.toJson(writer, value_.parentPlanType)
        writer.endObject()
    }

    override fun toString(): String = buildString(37) {
            append("GeneratedJsonAdapter(").append("ConsumptionPlan").append(')')
        }
}
