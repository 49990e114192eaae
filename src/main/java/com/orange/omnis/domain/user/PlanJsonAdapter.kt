/*
 * Converts Plan objects to and from JSON objects with Moshi, one named field per constructor
 * parameter. Reading stores each field in a local and clears a bit in a mask for every field seen.
 * Once the object closes, it calls the Plan constructor if all fields were present; if any was
 * absent, it calls a reflective constructor that fills the gaps with Plan's declared defaults.
 * Subplans and the enum, date and list values go through adapters taken from the Moshi instance
 * given to the constructor. Writing emits the same eleven names in the same order.
 */
package com.orange.omnis.domain.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor
import java.util.Date

class PlanJsonAdapter(moshi: Moshi) : JsonAdapter<Plan>() {

    /**
     * Option indexes follow this order, so selectName returns 0 for "id" up to 10 for
     * "specialStatuses", matching the branches in fromJson; reordering one without the other
     * assigns values to the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "type", "typeId", "description", "msisdn", "label", "subplans", "parentPlanType", "validityDate", "specialStatuses")

    /**
     * This one adapter serves both id and name.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    private val typeAdapter: JsonAdapter<Plan.Type> = moshi.adapter(Plan.Type::class.java, emptySet(), "type")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "typeId")

    private val mutableListOfPlanAdapter: JsonAdapter<MutableList<Plan>> = moshi.adapter(Types.newParameterizedType(MutableList::class.java, Plan::class.java), emptySet(), "subplans")

    private val nullableTypeAdapter: JsonAdapter<Plan.Type?> = moshi.adapter(Plan.Type::class.java, emptySet(), "parentPlanType")

    private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java, emptySet(), "validityDate")

    private val nullableMutableListOfStringAdapter: JsonAdapter<MutableList<String>?> = moshi.adapter(Types.newParameterizedType(MutableList::class.java, String::class.java), emptySet(), "specialStatuses")

    /**
     * Caches the reflective constructor lookup across calls. It is volatile so that a value set by
     * one thread is seen by others, and two threads racing here only repeat the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<Plan>? = null

    override fun fromJson(reader: JsonReader): Plan {
        var id: String? = null
        var name: String? = null
        var type: Plan.Type? = null
        var typeId: String? = null
        var description: String? = null
        var msisdn: String? = null
        var label: String? = null
        var subplans: MutableList<Plan>? = null
        var parentPlanType: Plan.Type? = null
        var validityDate: Date? = null
        var specialStatuses: MutableList<String>? = null
        // Starts with every bit set. Bit n (0 for id through 10 for specialStatuses) is cleared
        // once that field appears, so a set bit among the low eleven means the field was absent.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for a non-null property throws through Util.unexpectedNull
                    // instead of falling back to the default; only an absent key leads to the
                    // default.
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    typeId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
                4 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000010.inv()
                }
                5 -> {
                    msisdn = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000020.inv()
                }
                6 -> {
                    label = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000040.inv()
                }
                7 -> {
                    subplans = mutableListOfPlanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subplans", "subplans", reader)
                    mask0 = mask0 and 0x00000080.inv()
                }
                8 -> {
                    parentPlanType = nullableTypeAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000100.inv()
                }
                9 -> {
                    validityDate = nullableDateAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000200.inv()
                }
                10 -> {
                    // An explicit null still clears the bit and so replaces the default: JSON null
                    // here yields a null list, while an absent key yields the default empty list.
                    specialStatuses = nullableMutableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000400.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both calls are needed, because skipping only the name would leave its value
                    // to be read as the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffff800 has only the low eleven bits clear, so equality holds only when all eleven
        // fields were read. For example, JSON lacking only "label" leaves bit 6 set, giving a mask
        // of 0xfffff840 and the else branch.
        if (mask0 == 0xfffff800.toInt()) {
            // All fields were present, so the primary constructor can be used directly
            return Plan(
                id = id as String,
                name = name as String,
                type = type as Plan.Type,
                typeId = typeId,
                description = description,
                msisdn = msisdn,
                label = label,
                subplans = subplans as MutableList<Plan>,
                parentPlanType = parentPlanType,
                validityDate = validityDate,
                specialStatuses = specialStatuses
            )
        } else {
            // Some fields are missing: use the synthetic defaults constructor with the bit mask
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?:
                Plan::class.java.getDeclaredConstructor(String::class.java, String::class.java, Plan.Type::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    MutableList::class.java, Plan.Type::class.java, Date::class.java, MutableList::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            // Kotlin's defaults constructor takes the eleven values, then the mask, then a marker
            // argument passed as null. For each set bit it ignores the passed value and uses the
            // declared default, so a missing id (still null here) becomes an empty string and a
            // missing type becomes UNKNOWN. The lookup above finds this constructor by parameter
            // classes, with the mask as a primitive int.
            return localConstructor.newInstance(
                id,
                name,
                type,
                typeId,
                description,
                msisdn,
                label,
                subplans,
                parentPlanType,
                validityDate,
                specialStatuses,
                mask0,
                null
            )
        }
    }

    /**
     * Writes all eleven names in the order fromJson reads them; whether a null value keeps its
     * name in the output depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: Plan?) {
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
        writer.name("label")
        nullableStringAdapter.toJson(writer, value_.label)
        writer.name("subplans")
        // Each subplan is written through the list adapter from Moshi, so nested plans are
        // serialized recursively.
        mutableListOfPlanAdapter.toJson(writer, value_.subplans)
        writer.name("parentPlanType")
        nullableTypeAdapter.toJson(writer, value_.parentPlanType)
        writer.name("validityDate")
        nullableDateAdapter.toJson(writer, value_.validityDate)
        writer.name("specialStatuses")
        nullableMutableListOfStringAdapter.toJson(writer, value_.specialStatuses)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity 26 is exactly the length of the resulting string.
        return StringBuilder(26).append("GeneratedJsonAdapter(").append("Plan").append(')').toString()
    }
}
