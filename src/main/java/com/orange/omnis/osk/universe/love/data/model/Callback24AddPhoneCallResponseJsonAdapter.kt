/*
 * Converts the 19-key JSON object for a Callback24AddPhoneCallResponse to and from that class
 * using Moshi. fromJson matches each key against the options table and decodes its value with one
 * of three shared nullable adapters (Int, String, Boolean). It also records in a bitmask which
 * constructor parameters were seen. toJson writes the same keys in the same order. When every key
 * is present the class is built directly; otherwise it is built through the Kotlin
 * default-argument constructor, which is found by reflection and cached in constructorRef.
 */
package com.orange.omnis.osk.universe.love.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class Callback24AddPhoneCallResponseJsonAdapter(moshi: Moshi) : JsonAdapter<Callback24AddPhoneCallResponse>() {
    /**
     * The position of each name here is both the index selectName returns and the branch number in
     * fromJson, so inserting or reordering a name means renumbering those branches and the bit
     * each one clears.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("service_id", "company_id", "phone_num",
        "website", "title", "call_at", "delay_until", "addition_time", "call_from", "type", "status_id", "id",
        "has_status_free", "has_status_busy", "has_status_planned", "has_status_my", "has_status_missed",
        "has_status_realised", "has_status_warning")

    /**
     * One adapter instance serves all five Int properties: service_id, company_id, type, status_id
     * and id.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, kotlin.collections.emptySet(),
        "serviceId")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, kotlin.collections.emptySet(),
        "phoneNum")

    @Volatile
    private var constructorRef: Constructor<Callback24AddPhoneCallResponse>? = null

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, kotlin.collections.emptySet(),
        "hasStatusFree")

    /**
     * The capacity 52 equals the result's length: 21 characters for the prefix, 30 for the class
     * name and 1 for the closing bracket.
     */
    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(").append("Callback24AddPhoneCallResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): Callback24AddPhoneCallResponse {
        // Starts with all 32 bits set. Bit i stands for options index i and is cleared when that
        // key is read, so a set bit means the parameter was never given. A key present with a JSON
        // null still clears its bit, so the constructor receives null rather than the default.
        var maxIndex = -1
        var serviceId: Int? = null
        var companyId: Int? = null
        var phoneNum: String? = null
        var website: String? = null
        var title: String? = null
        var callAt: String? = null
        var delayUntil: String? = null
        var additionTime: String? = null
        var callFrom: String? = null
        var type: Int? = null
        var statusId: Int? = null
        var id: Int? = null
        var hasStatusFree: Boolean? = null
        var hasStatusBusy: Boolean? = null
        var hasStatusPlanned: Boolean? = null
        var hasStatusMy: Boolean? = null
        var hasStatusMissed: Boolean? = null
        var hasStatusRealised: Boolean? = null
        var hasStatusWarning: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key runs its branch again, so the last value wins.
            when (reader.selectName(options)) {
                0 -> {
                    serviceId = nullableIntAdapter.fromJson(reader)
                    // -2 is every bit except bit 0. Each later branch uses the mask without its
                    // own bit; for example, -1025 clears bit 10 for status_id.
                    maxIndex = maxIndex and -2
                }
                1 -> {
                    companyId = nullableIntAdapter.fromJson(reader)
                    maxIndex = maxIndex and -3
                }
                2 -> {
                    phoneNum = nullableStringAdapter.fromJson(reader)
                    maxIndex = maxIndex and -5
                }
                3 -> {
                    website = nullableStringAdapter.fromJson(reader)
                    maxIndex = maxIndex and -9
                }
                4 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    maxIndex = maxIndex and -17
                }
                5 -> {
                    callAt = nullableStringAdapter.fromJson(reader)
                    maxIndex = maxIndex and -33
                }
                6 -> {
                    delayUntil = nullableStringAdapter.fromJson(reader)
                    maxIndex = maxIndex and -65
                }
                7 -> {
                    additionTime = nullableStringAdapter.fromJson(reader)
                    maxIndex = maxIndex and -129
                }
                8 -> {
                    callFrom = nullableStringAdapter.fromJson(reader)
                    maxIndex = maxIndex and -257
                }
                9 -> {
                    type = nullableIntAdapter.fromJson(reader)
                    maxIndex = maxIndex and -513
                }
                10 -> {
                    statusId = nullableIntAdapter.fromJson(reader)
                    maxIndex = maxIndex and -1025
                }
                11 -> {
                    id = nullableIntAdapter.fromJson(reader)
                    maxIndex = maxIndex and -2049
                }
                12 -> {
                    hasStatusFree = nullableBooleanAdapter.fromJson(reader)
                    maxIndex = maxIndex and -4097
                }
                13 -> {
                    hasStatusBusy = nullableBooleanAdapter.fromJson(reader)
                    maxIndex = maxIndex and -8193
                }
                14 -> {
                    hasStatusPlanned = nullableBooleanAdapter.fromJson(reader)
                    maxIndex = maxIndex and -16385
                }
                15 -> {
                    hasStatusMy = nullableBooleanAdapter.fromJson(reader)
                    maxIndex = maxIndex and -32769
                }
                16 -> {
                    hasStatusMissed = nullableBooleanAdapter.fromJson(reader)
                    maxIndex = maxIndex and -65537
                }
                17 -> {
                    hasStatusRealised = nullableBooleanAdapter.fromJson(reader)
                    maxIndex = maxIndex and -131073
                }
                18 -> {
                    hasStatusWarning = nullableBooleanAdapter.fromJson(reader)
                    maxIndex = maxIndex and -262145
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value must be consumed as well, otherwise the next selectName would be
                    // positioned on a value instead of a name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -524288 is -1 with the low 19 bits cleared, meaning all 19 keys were read, so every
        // argument comes from the JSON and the plain constructor is enough. For example, a body
        // containing only "id" leaves maxIndex at -2049, which takes the else branch.
        if (maxIndex == -524288) {
            return Callback24AddPhoneCallResponse(
                serviceId = serviceId,
                companyId = companyId,
                phoneNum = phoneNum,
                website = website,
                title = title,
                callAt = callAt,
                delayUntil = delayUntil,
                additionTime = additionTime,
                callFrom = callFrom,
                type = type,
                statusId = statusId,
                id = id,
                hasStatusFree = hasStatusFree,
                hasStatusBusy = hasStatusBusy,
                hasStatusPlanned = hasStatusPlanned,
                hasStatusMy = hasStatusMy,
                hasStatusMissed = hasStatusMissed,
                hasStatusRealised = hasStatusRealised,
                hasStatusWarning = hasStatusWarning
            )
        } else {
            // Any missing key leads here. The synthetic constructor takes the 19 values, an int
            // mask and a marker, and for each set bit it ignores the passed null and uses the
            // declared default.
            @Suppress("UNCHECKED_CAST")
            val localConstructor : Constructor<Callback24AddPhoneCallResponse> =
                constructorRef ?: Callback24AddPhoneCallResponse::class.java.getDeclaredConstructor(Int::class.javaObjectType
                    , Int::class.javaObjectType, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java
                    , String::class.java, String::class.java, Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType
                    , Boolean::class.javaObjectType, Boolean::class.javaObjectType, Boolean::class.javaObjectType, Boolean::class.javaObjectType
                    , Boolean::class.javaObjectType, Boolean::class.javaObjectType, Boolean::class.javaObjectType, Int::class.javaPrimitiveType
                    , Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    // Stored only after a successful lookup, so later calls skip reflection.
                    constructorRef = it
                }
            // Bits above bit 18 remain set in maxIndex, but only the bits for the 19 parameters
            // select defaults. Exceptions thrown by the constructor arrive wrapped by reflection.
            return localConstructor.newInstance(serviceId, companyId, phoneNum, website
                , title, callAt, delayUntil, additionTime, callFrom, type, statusId
                , id, hasStatusFree, hasStatusBusy, hasStatusPlanned, hasStatusMy
                , hasStatusMissed, hasStatusRealised, hasStatusWarning, maxIndex, null)
        }
    }

    /**
     * Writes every property under its snake_case key, in options order. A null property is passed
     * to its nullable adapter, and whether the name/null pair appears depends on the writer's
     * serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: Callback24AddPhoneCallResponse?) {
        // The adapter itself rejects a null object; callers wrap it with nullSafe() to write JSON
        // null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("service_id")
        nullableIntAdapter.toJson(writer, value_.serviceId)
        writer.name("company_id")
        nullableIntAdapter.toJson(writer, value_.companyId)
        writer.name("phone_num")
        nullableStringAdapter.toJson(writer, value_.phoneNum)
        writer.name("website")
        nullableStringAdapter.toJson(writer, value_.website)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("call_at")
        nullableStringAdapter.toJson(writer, value_.callAt)
        writer.name("delay_until")
        nullableStringAdapter.toJson(writer, value_.delayUntil)
        writer.name("addition_time")
        nullableStringAdapter.toJson(writer, value_.additionTime)
        writer.name("call_from")
        nullableStringAdapter.toJson(writer, value_.callFrom)
        writer.name("type")
        nullableIntAdapter.toJson(writer, value_.type)
        writer.name("status_id")
        nullableIntAdapter.toJson(writer, value_.statusId)
        writer.name("id")
        nullableIntAdapter.toJson(writer, value_.id)
        writer.name("has_status_free")
        nullableBooleanAdapter.toJson(writer, value_.hasStatusFree)
        writer.name("has_status_busy")
        nullableBooleanAdapter.toJson(writer, value_.hasStatusBusy)
        writer.name("has_status_planned")
        nullableBooleanAdapter.toJson(writer, value_.hasStatusPlanned)
        writer.name("has_status_my")
        nullableBooleanAdapter.toJson(writer, value_.hasStatusMy)
        writer.name("has_status_missed")
        nullableBooleanAdapter.toJson(writer, value_.hasStatusMissed)
        writer.name("has_status_realised")
        nullableBooleanAdapter.toJson(writer, value_.hasStatusRealised)
        writer.name("has_status_warning")
        nullableBooleanAdapter.toJson(writer, value_.hasStatusWarning)
        writer.endObject()
    }
}
