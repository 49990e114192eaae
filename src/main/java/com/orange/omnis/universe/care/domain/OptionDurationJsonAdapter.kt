/*
 * Reads and writes OptionDuration as a JSON object with the keys value and unit. fromJson records
 * each key it sees by clearing a mask bit. With both keys present it calls the primary
 * constructor; otherwise the cached default-argument constructor fills in what is missing, so an
 * absent unit becomes HOURS and an absent value becomes null. toJson always writes both keys.
 */
package com.orange.omnis.universe.care.domain

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi

import java.lang.reflect.Constructor

import com.squareup.moshi.internal.Util

class OptionDurationJsonAdapter(moshi: Moshi) : JsonAdapter<OptionDuration>() {

    // Cached synthetic constructor used when optional fields are missing
    @Volatile
    private var constructorRef: Constructor<OptionDuration>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("value", "unit")

    /**
     * Uses the boxed Long type so that a JSON null can be read as null.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "value")

    private val optionDurationUnitAdapter: JsonAdapter<OptionDurationUnit> = moshi.adapter(OptionDurationUnit::class.java, emptySet(), "unit")

    override fun toString(): String {
        return "GeneratedJsonAdapter(OptionDuration)"
    }

    override fun fromJson(reader: JsonReader): OptionDuration {
        var value: Long? = null // nullable
        var unit: OptionDurationUnit? = null

        // Bit 0 tracks value and bit 1 tracks unit, and a set bit means the key was not seen.
        var mask0 = -1

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    value = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    // unit may be left out but may not be null, so an explicit JSON null throws.
                    unit = optionDurationUnitAdapter.fromJson(reader) ?: throw Util.unexpectedNull("unit", "unit", reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc is -1 with bits 0 and 1 cleared; for example, {"value":5} leaves bit 1 set,
        // so mask0 is 0xfffffffe and the else branch gives value 5 with unit HOURS.
        return if (mask0 == 0xfffffffc.toInt()) {
            OptionDuration(value, unit as OptionDurationUnit)
        } else {
            val constructor = this.constructorRef ?: OptionDuration::class.java.getDeclaredConstructor(
                Long::class.javaObjectType, // value
                OptionDurationUnit::class.java, // unit
                Int::class.javaPrimitiveType, // mask
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // unit is null here whenever its bit is still set, and the mask makes the constructor
            // replace it with the default.
            constructor.newInstance(
                value,
                unit,
                mask0,
                null)
        }
    }

    override fun toJson(writer: com.squareup.moshi.JsonWriter, duration: OptionDuration?) {
        if (duration == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("value")
        nullableLongAdapter.toJson(writer, duration.value)
        writer.name("unit")
        optionDurationUnitAdapter.toJson(writer, duration.unit)
        writer.endObject()
    }
}
