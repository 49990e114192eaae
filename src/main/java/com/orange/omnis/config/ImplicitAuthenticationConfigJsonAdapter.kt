/*
 * Moshi JSON adapter for ImplicitAuthenticationConfig. It uses an Int adapter for priority, one
 * Boolean adapter shared by the two flags, and a nullable String adapter for cookie. fromJson
 * clears bits 0 to 2 of mask0 as priority, canBeForcedAsSingleWayAuth and
 * fallbackToWassupTranslator are read. If all three appeared it calls the three-argument
 * constructor; otherwise it passes mask0 to the reflected default-arguments constructor cached in
 * constructorRef. cookie is set after construction only when present, and toJson writes all four
 * names.
 */
package com.orange.omnis.config

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonWriter

import com.squareup.moshi.internal.Util

internal class ImplicitAuthenticationConfigJsonAdapter(moshi: Moshi) : JsonAdapter<ImplicitAuthenticationConfig>() {
    /**
     * Positions here are the indexes the when branches in fromJson match against.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "priority",
        "canBeForcedAsSingleWayAuth",
        "fallbackToWassupTranslator",
        "cookie"
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
        setOf(), "priority")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, setOf(),
        "canBeForcedAsSingleWayAuth")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, setOf(),
        "cookie")

    /**
     * Looked up lazily on the first read missing a constructor field; volatile so later reads on
     * any thread reuse it.
     */
    @Volatile
    private var constructorRef: Constructor<ImplicitAuthenticationConfig>? = null

    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("ImplicitAuthenticationConfig").append(')')
    }

    override fun fromJson(reader: JsonReader): ImplicitAuthenticationConfig {
        var mask0 = -1
        var mask1 = 0
        // Placeholders passed when a field is absent; the defaults constructor replaces them
        // because their mask bits stay set.
        var priority: Int? = 0
        var canBeForcedAsSingleWayAuth: Boolean? = false
        var fallbackToWassupTranslator: Boolean? = false
        var cookie: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    priority = intAdapter.fromJson(reader)
                    // Explicit JSON nulls for any of the three constructor fields throw rather
                    // than using the default.
                    if (priority == null) {
                        throw Util.unexpectedNull("priority", "priority", reader)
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
                    fallbackToWassupTranslator = booleanAdapter.fromJson(reader)
                    if (fallbackToWassupTranslator == null) {
                        throw Util.unexpectedNull("fallbackToWassupTranslator",
                            "fallbackToWassupTranslator", reader)
                    }
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    cookie = nullableStringAdapter.fromJson(reader)
                    // mask1 marks presence, so an explicit null cookie is still assigned.
                    mask1 = 1
                }
            }
        }
        reader.endObject()
        // Example: only priority given leaves mask0 = -1 and not 0x1 = 0xfffffffe, which is not
        // 0xfffffff8, so the reflective path runs and both Boolean defaults, false, apply.
        val result = if (mask0 == 0xfffffff8.toInt()) {
            ImplicitAuthenticationConfig(
                priority!!,
                canBeForcedAsSingleWayAuth!!,
                fallbackToWassupTranslator!!
            )
        } else {
            // Some properties were absent: the synthetic constructor applies their defaults.
            val localConstructor = constructorRef ?:
                ImplicitAuthenticationConfig::class.java.getDeclaredConstructor(Integer.TYPE,
                Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            localConstructor.newInstance(priority, canBeForcedAsSingleWayAuth,
                fallbackToWassupTranslator, mask0, null)
        }
        // With no cookie name the property stays at its initializer value, null; equals and
        // hashCode depend on it.
        if (mask1 != 0) {
            result.cookie = cookie
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value_: ImplicitAuthenticationConfig?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("priority")
        intAdapter.toJson(writer, value_.priority)
        writer.name("canBeForcedAsSingleWayAuth")
        booleanAdapter.toJson(writer, value_.canBeForcedAsSingleWayAuth)
        writer.name("fallbackToWassupTranslator")
        booleanAdapter.toJson(writer, value_.fallbackToWassupTranslator)
        writer.name("cookie")
        nullableStringAdapter.toJson(writer, value_.cookie)
        writer.endObject()
    }
}
