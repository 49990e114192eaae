/*
 * Converts User to and from JSON objects through Moshi. The constructor fetches one delegate
 * adapter per value type. fromJson streams the object, matches each name against options, decodes
 * the value with its delegate and clears one bit of a mask per key seen. If every key was seen, it
 * calls the primary constructor directly. Otherwise it calls User's synthetic defaults constructor
 * through a reflective handle cached in constructorRef, so absent keys take their declared
 * defaults.
 */
package com.orange.omnis.domain.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import com.squareup.moshi.JsonWriter

import java.lang.reflect.Constructor

import com.squareup.moshi.internal.Util

class UserJsonAdapter : JsonAdapter<User> {
    /**
     * Index order here is the contract for fromJson. selectName returns a key's position, and that
     * position picks the when branch. Position i also clears mask bit 1 shl i, which the synthetic
     * constructor maps to parameter i, so all three must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
            "firstname",
            "lastname",
            "email",
            "mainMsisdn",
            "mainPlanType",
            "hasLines",
            "ssoId",
            "customUserId",
            "needsUpdatedInfo",
            "consumptionView")

    private val stringAdapter: JsonAdapter<String>

    private val nullableStringAdapter: JsonAdapter<String?>

    private val nullableTypeAdapter: JsonAdapter<Plan.Type?>

    private val booleanAdapter: JsonAdapter<Boolean>

    private val nullableBooleanAdapter: JsonAdapter<Boolean?>

    @Volatile
    private var constructorRef: Constructor<User>? = null

    /**
     * Delegates are looked up once per adapter instance. stringAdapter serves all four required
     * string fields, and their nullability is enforced by the throws in fromJson.
     */
    constructor(moshi: Moshi) : super() {
        val empty = emptySet<Annotation>()

        this.stringAdapter = moshi.adapter(String::class.java, empty, "id")
        this.nullableStringAdapter = moshi.adapter(String::class.java, empty, "mainMsisdn")
        this.nullableTypeAdapter = moshi.adapter(Plan.Type::class.java, empty, "mainPlanType")
        this.booleanAdapter = moshi.adapter(Boolean::class.java, empty, "hasLines")
        // javaObjectType asks for java.lang.Boolean so that null can pass through, whereas
        // hasLines uses the primitive boolean type.
        this.nullableBooleanAdapter = moshi.adapter(Boolean::class.javaObjectType, empty, "needsUpdatedInfo")
    }

    override fun fromJson(reader: JsonReader): User? {
        var id: String? = null
        var firstname: String? = null
        var lastname: String? = null
        var email: String? = null
        var mainMsisdn: String? = null
        var mainPlanType: Plan.Type? = null
        // Starts as false rather than null, but that value never reaches User: without the key,
        // bit 64 stays set and the constructor substitutes the default true.
        var hasLines: Boolean? = false
        var ssoId: String? = null
        var customUserId: String? = null
        var needsUpdatedInfo: Boolean? = null
        var consumptionView: String? = null
        // -1 has every bit set, meaning every property is still missing. A repeated key overwrites
        // the earlier value and clears a bit that is already clear.
        var mask0 = -1
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
            -1 -> {
                // Unknown names are skipped together with their whole value, so extra JSON keys
                // are ignored.
                reader.skipName()
                reader.skipValue()

            }
            0 -> {
                // A JSON null for a non-null property throws a JsonDataException naming the
                // property and path, instead of falling back to the default.
                id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
                        "id", reader)
                mask0 = mask0 and 1.inv()
            }
            1 -> {
                firstname = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("firstname",
                        "firstname", reader)
                mask0 = mask0 and 2.inv()
            }
            2 -> {
                lastname = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastname",
                        "lastname", reader)
                mask0 = mask0 and 4.inv()
            }
            3 -> {
                email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email",
                        "email", reader)
                mask0 = mask0 and 8.inv()
            }
            4 -> {
                mainMsisdn = nullableStringAdapter.fromJson(reader)
                mask0 = mask0 and 16.inv()
            }
            5 -> {
                mainPlanType = nullableTypeAdapter.fromJson(reader)
                mask0 = mask0 and 32.inv()
            }
            6 -> {
                hasLines = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hasLines",
                        "hasLines", reader)
                mask0 = mask0 and 64.inv()
            }
            7 -> {
                ssoId = nullableStringAdapter.fromJson(reader)
                mask0 = mask0 and 128.inv()
            }
            8 -> {
                customUserId = nullableStringAdapter.fromJson(reader)
                mask0 = mask0 and 256.inv()
            }
            9 -> {
                needsUpdatedInfo = nullableBooleanAdapter.fromJson(reader)
                mask0 = mask0 and 512.inv()
            }
            10 -> {
                consumptionView = nullableStringAdapter.fromJson(reader)
                mask0 = mask0 and 1024.inv()
            }
            }
        }
        reader.endObject()

        // All fields present: use the primary constructor, otherwise the synthetic one with the defaults mask
        return if (mask0 == -2048) {
            // Example: clearing all eleven low bits of -1 gives -2048. If only email is missing,
            // bit 8 stays set and mask is -2040, so the else branch runs instead. On this branch
            // hasLines!! cannot fail, because key 6 was read and its value was non-null.
            User(id as String,
                    firstname as String,
                    lastname as String,
                    email as String,
                    mainMsisdn,
                    mainPlanType,
                    hasLines!!,
                    ssoId,
                    customUserId,
                    needsUpdatedInfo,
                    consumptionView)
        } else {
            // The reflective lookup runs only on the first partial object. Concurrent first calls
            // may each perform it and store an equivalent constructor.
            val localConstructor: Constructor<User>? = this.constructorRef
            val constructor = if (localConstructor
                    == null) {
                // Types must match the synthetic constructor exactly: the eleven property types in
                // declaration order, then Int for the mask, then the marker class. Otherwise
                // getDeclaredConstructor throws NoSuchMethodException.
                val paramsArray = arrayOf<Class<*>?>(String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, Plan.Type::class.java, Boolean::class.java, String::class.java, String::class.java, Boolean::class.javaObjectType, String::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER)
                User::class.java.getDeclaredConstructor(*paramsArray).also { this.constructorRef = it }
            } else localConstructor
            // Missing properties arrive as null or false placeholders. Wherever a parameter's mask
            // bit is set, its argument is ignored and the declared default is used. The final null
            // fills the marker parameter.
            constructor.newInstance(id, firstname, lastname, email, mainMsisdn, mainPlanType,
                    hasLines,
                    ssoId,
                    customUserId,
                    needsUpdatedInfo,
                    consumptionView,
                    mask0,
                    null)
        }
    }

    /**
     * All eleven keys are written, including nullable ones holding null. Whether such a key
     * appears in the output depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: User?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id")
        this.stringAdapter.toJson(writer, value_.id)
        writer.name("firstname")
        this.stringAdapter.toJson(writer, value_.firstname)
        writer.name("lastname")
        this.stringAdapter.toJson(writer, value_.lastname)
        writer.name("email")
        this.stringAdapter.toJson(writer, value_.email)
        writer.name("mainMsisdn")
        this.nullableStringAdapter.toJson(writer, value_.mainMsisdn)
        writer.name("mainPlanType")
        this.nullableTypeAdapter.toJson(writer, value_.mainPlanType)
        writer.name("hasLines")
        this.booleanAdapter.toJson(writer, value_.hasLines)
        writer.name("ssoId")
        this.nullableStringAdapter.toJson(writer, value_.ssoId)
        writer.name("customUserId")
        this.nullableStringAdapter.toJson(writer, value_.customUserId)
        writer.name("needsUpdatedInfo")
        this.nullableBooleanAdapter.toJson(writer, value_.needsUpdatedInfo)
        writer.name("consumptionView")
        this.nullableStringAdapter.toJson(writer, value_.consumptionView)
        writer.endObject()
    }

    /**
     * Builds the adapter's debug label; 26 is only the initial buffer capacity.
     */
    override fun toString(): String {
        val sb = StringBuilder(26)
        sb.append("GeneratedJsonAdapter(").append("User").append(')')
        return sb.toString()
    }
}
