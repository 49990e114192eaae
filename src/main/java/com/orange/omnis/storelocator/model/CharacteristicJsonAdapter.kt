/*
 * Reads and writes Characteristic JSON objects with three optional string fields, phoneNumber, url
 * and emailAddress, all through one shared nullable String adapter. fromJson records in a bitmask
 * which keys appeared and builds the object directly when all three did. Otherwise it uses
 * Kotlin's synthetic defaults constructor, found by reflection and cached. toJson always emits all
 * three names.
 */
package com.orange.omnis.storelocator.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

internal class CharacteristicJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Characteristic>() {

    /**
     * Caches the reflected defaults constructor. The volatile write makes a lookup done on one
     * thread visible to others, and a race at worst repeats the lookup.
     */
    @Volatile private var constructorRef: Constructor<Characteristic>? = null
    /**
     * selectName returns a key's index in this order, so this order must match the when branches
     * in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "phoneNumber", "url", "emailAddress")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        kotlin.collections.emptySet(), "phoneNumber")

    override fun fromJson(reader: JsonReader): Characteristic {
        var phoneNumber: String? = null
        var url: String? = null
        var emailAddress: String? = null
        // Bit n stays set while parameter n is missing. For example, JSON holding only url clears
        // bit 1, leaving 0xFFFFFFFD.
        var mask: Int = 0b11111111_11111111_11111111_11111111.toInt()
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    // phoneNumber
                    phoneNumber = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0b11111111_11111111_11111111_11111110.toInt()
                }
                1 -> {
                    // url
                    url = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0b11111111_11111111_11111111_11111101.toInt()
                }
                2 -> {
                    // emailAddress
                    emailAddress = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0b11111111_11111111_11111111_11111011.toInt()
                }
                -1 -> {
                    // Unknown name, skip.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This is equal only when bits 0 to 2 are all cleared, meaning every key appeared, even if
        // its value was JSON null.
        if (mask == 0b11111111_11111111_11111111_11111000.toInt()) {
            // All parameters present, invoke the constructor.
            return Characteristic(
                phoneNumber = phoneNumber,
                url = url,
                emailAddress = emailAddress
            )
        }
        // Set mask bits tell the synthetic constructor which parameters take their declared
        // defaults, and the trailing marker argument is passed as null.
        val constructor = this.constructorRef ?:
            Characteristic::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, String::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { constructorRef = it }
        return constructor.newInstance(phoneNumber, url, emailAddress, mask,
            /* DefaultConstructorMarker */ null)

    }

    override fun toJson(writer: JsonWriter, value_: Characteristic?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("phoneNumber")
        this.nullableStringAdapter.toJson(writer, value_.phoneNumber)
        writer.name("url")
        this.nullableStringAdapter.toJson(writer, value_.url)
        writer.name("emailAddress")
        this.nullableStringAdapter.toJson(writer, value_.emailAddress)
        writer.endObject()
    }

    override fun toString(): String {
        val sb = StringBuilder(36)
        sb.append("GeneratedJsonAdapter(").append("Characteristic").append(')')
        return sb.toString()
    }
}
