/*
 * Moshi adapter that reads and writes an EmergencyServiceFee as a JSON object with label and price
 * fields. fromJson records in a bit mask which fields appeared and then picks either the plain
 * constructor or Kotlin's default-argument constructor, so absent fields keep their declared
 * defaults. toJson always writes both fields.
 */
package com.orange.omnis.universe.care.domain

import com.orange.omnis.domain.Quantity
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class EmergencyServiceFeeJsonAdapter(moshi: Moshi) : JsonAdapter<EmergencyServiceFee>() {
    /**
     * Option indices 0 and 1 match the label and price branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("label", "price")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "label")

    private val nullableQuantityAdapter: JsonAdapter<Quantity?> = moshi.adapter(Quantity::class.java, emptySet(), "price")

    @Volatile
    private var constructorRef: Constructor<EmergencyServiceFee>? = null

    override fun fromJson(reader: JsonReader): EmergencyServiceFee {
        var label: String? = null

        var price: Quantity? = null ;
        // Starts with every bit set; bit 0 is cleared when label is read and bit 1 when price is
        // read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null label is rejected rather than defaulted.
                    label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label", "label", reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    price = nullableQuantityAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: both fields present leaves 0xfffffffc; only label present leaves 0xfffffffe, so
        // the default-argument path fills price with null.
        return if (mask0 == 0xfffffffc.toInt()) {
            // All parameters have update values, we can call the static constructor
            EmergencyServiceFee(label as String, price)
        } else {
            // We are absent optional values, use defaults from the constructor
            val localConstructor: Constructor<EmergencyServiceFee> = constructorRef ?: EmergencyServiceFee::class.java.getDeclaredConstructor(String::class.java, Quantity::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            // The constructor found above is cached in the volatile field, so the reflective
            // lookup runs only on the first call that needs defaults; mask0 tells it which
            // arguments to replace.
            localConstructor.newInstance(label, price, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: EmergencyServiceFee?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("label")
        stringAdapter.toJson(writer, value.label)
        writer.name("price")
        nullableQuantityAdapter.toJson(writer, value.price)
        writer.endObject()
    }

    override fun toString(): String {
        return StringBuilder(41)
            .append("GeneratedJsonAdapter(").append("EmergencyServiceFee").append(')')
            .toString()
    }

}
