/*
 * Converts HackAuthenticationConfig to and from JSON objects with Moshi, handing each field's
 * value to a per-type adapter built once from the Moshi instance. Reading walks the object's names
 * and clears one bit of mask0 for each of the four constructor parameters it sees. It then calls
 * the plain constructor when all four were present, or otherwise Kotlin's synthetic
 * default-arguments constructor, found by reflection and cached in constructorRef.
 * authenticationMsisdn is not a constructor parameter and is assigned afterwards only if its name
 * appeared. Writing emits all five names in a fixed order.
 */
package com.orange.omnis.config

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util

internal class HackAuthenticationConfigJsonAdapter(moshi: Moshi) : JsonAdapter<HackAuthenticationConfig>() {
    /**
     * Order matters: selectName returns the index of the matched name, and the when branches in
     * fromJson are keyed to these positions.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "presets",
        "canBeForcedAsSingleWayAuth",
        "ip",
        "additionalMsisdnHeader",
        "authenticationMsisdn"
    )

    private val mapOfStringStringAdapter: JsonAdapter<Map<String, String>> = moshi.adapter(Types.newParameterizedType(Map::class.java,
            String::class.java, String::class.java),
        setOf(), "presets")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, setOf(),
        "canBeForcedAsSingleWayAuth")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(), "ip")

    /**
     * Shared by additionalMsisdnHeader and authenticationMsisdn; unlike ip, neither field is
     * checked for null after reading.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, setOf(),
        "additionalMsisdnHeader")

    /**
     * Filled on the first read that lacks a constructor field; volatile so other threads see the
     * cached lookup, and a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<HackAuthenticationConfig>? = null

    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("HackAuthenticationConfig").append(')')
    }

    override fun fromJson(reader: JsonReader): HackAuthenticationConfig {
        // All bits set means every parameter takes its default, and each field read clears its own
        // bit; mask1 records only whether authenticationMsisdn was seen.
        var mask0 = -1
        var mask1 = 0
        var presets: Map<String, String>? = null
        // Placeholder value, ignored by the defaults constructor while bit 1 of mask0 stays set.
        var canBeForcedAsSingleWayAuth: Boolean? = false
        var ip: String? = null
        var msisdnHeader: String? = null
        var msisdn: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown names are dropped with their values, so extra keys in the JSON do
                    // not fail the read.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    presets = mapOfStringStringAdapter.fromJson(reader)
                    // An explicit JSON null for presets fails the read instead of falling back to
                    // the default; the same holds for canBeForcedAsSingleWayAuth and ip below.
                    if (presets == null) {
                        throw Util.unexpectedNull("presets", "presets", reader)
                    }
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    canBeForcedAsSingleWayAuth = booleanAdapter.fromJson(reader)
                    if (canBeForcedAsSingleWayAuth == null) {
                        throw Util.unexpectedNull("canBeForcedAsSingleWayAuth",
                            "canBeForcedAsSingleWayAuth", reader)
                    }
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    ip = stringAdapter.fromJson(reader)
                    if (ip == null) {
                        throw Util.unexpectedNull("ip", "ip", reader)
                    }
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    // A null value still clears bit 3, so an explicit null replaces any default.
                    msisdnHeader = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    msisdn = nullableStringAdapter.fromJson(reader)
                    // Set even when the value is null, so an explicit null overwrites whatever the
                    // constructor assigned.
                    mask1 = 1
                }
            }
        }
        reader.endObject()
        // Example: only presets and ip present gives mask0 = -1 and not 0x1 and not 0x4 =
        // 0xfffffffa, so the else branch runs and the defaults constructor fills
        // canBeForcedAsSingleWayAuth and additionalMsisdnHeader.
        val result = if (mask0 == 0xfffffff0.toInt()) {
            HackAuthenticationConfig(
                presets as Map<String, String>,
                canBeForcedAsSingleWayAuth!!,
                ip as String,
                msisdnHeader
            )
        } else {
            // Some properties were absent: the synthetic constructor applies their defaults.
            val localConstructor = constructorRef ?:
                HackAuthenticationConfig::class.java.getDeclaredConstructor(Map::class.java,
                Boolean::class.javaPrimitiveType, String::class.java,
                String::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            localConstructor.newInstance(
                presets,
                canBeForcedAsSingleWayAuth,
                ip,
                msisdnHeader,
                mask0,
                null
            )
        }
        // When the name was absent, the property keeps the value the constructor gave it.
        if (mask1 != 0) {
            result.authenticationMsisdn = msisdn
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value_: HackAuthenticationConfig?) {
        if (value_ == null) {
            // Null values are refused here; callers that need nullable output must wrap the
            // adapter with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("presets")
        mapOfStringStringAdapter.toJson(writer, value_.presets)
        writer.name("canBeForcedAsSingleWayAuth")
        booleanAdapter.toJson(writer, value_.canBeForcedAsSingleWayAuth)
        writer.name("ip")
        stringAdapter.toJson(writer, value_.ip)
        writer.name("additionalMsisdnHeader")
        nullableStringAdapter.toJson(writer, value_.additionalMsisdnHeader)
        writer.name("authenticationMsisdn")
        nullableStringAdapter.toJson(writer, value_.authenticationMsisdn)
        writer.endObject()
    }
}
