/*
 * Converts OptionDuration to and from a JSON object with the keys "value" and "unit".
 * OptionDuration has constructor defaults, so reading tracks which keys were seen in a bit mask.
 * If both keys are seen, it calls the primary constructor. Otherwise it calls the defaults-aware
 * constructor through reflection, which is looked up once and cached.
 */
package com.orange.omnis.universe.care.options.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class OptionDurationJsonAdapter(moshi: Moshi) : JsonAdapter<OptionDuration>() {
    /**
     * Volatile makes a constructor cached by one thread visible to reads on other threads.
     */
    @Volatile
    private var constructorRef: Constructor<OptionDuration>? = null

    private val options = JsonReader.Options.of("value", "unit")
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "value")
    private val optionDurationUnitAdapter: JsonAdapter<OptionDurationUnit> =
        moshi.adapter(OptionDurationUnit::class.java, emptySet(), "unit")

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("OptionDuration").append(')')
    }

    override fun fromJson(reader: JsonReader): OptionDuration {
        var value: Long? = null
        var unit: OptionDurationUnit? = null
        // A bit still set marks a field absent from the JSON, left to the constructor's default
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    value = nullableLongAdapter.fromJson(reader)
                    // Clearing bit 0 records that "value" was present, even when its JSON value is
                    // null.
                    mask = mask and 1.inv()
                }
                1 -> {
                    // An explicit null for "unit" throws, because the property is non-null; a null
                    // "value" is accepted.
                    unit = optionDurationUnitAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("unit", "unit", reader)
                    mask = mask and 2.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Starting from -1, clearing bits 0 and 1 gives -4. If only "value" was present, mask
        // stays -2, so the reflective path runs and unit takes its HOURS default.
        if (mask == -4) {
            return OptionDuration(
                value = value,
                unit = unit as OptionDurationUnit
            )
        }
        // Two threads may both miss the cache and each store an equivalent constructor.
        val localConstructor: Constructor<OptionDuration> = constructorRef
            ?: OptionDuration::class.java.getDeclaredConstructor(Long::class.javaObjectType,
                OptionDurationUnit::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { constructorRef = it }
        // The bits still set in the mask tell the constructor which arguments to replace with
        // defaults; the trailing null fills the marker parameter.
        return localConstructor.newInstance(value, unit, mask, null)
    }

    override fun toJson(writer: JsonWriter, value_: OptionDuration?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("value")
        nullableLongAdapter.toJson(writer, value_.value)
        writer.name("unit")
        optionDurationUnitAdapter.toJson(writer, value_.unit)
        writer.endObject()
    }
}
