/*
 * Converts CredentialsAuthenticationConfig to and from a JSON object, passing each value to a
 * Moshi adapter for its type. fromJson gathers the fields and records in a bit mask which
 * constructor arguments were given. It then builds the object through the plain constructor or
 * through a cached constructor that fills in defaults. Finally, it assigns login and password only
 * when their keys appeared.
 */
package com.orange.omnis.config

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import com.squareup.moshi.`internal`.Util.unexpectedNull
import java.lang.reflect.Constructor

public class CredentialsAuthenticationConfigJsonAdapter(moshi: Moshi) :
    JsonAdapter<CredentialsAuthenticationConfig>() {
    /**
     * The order of these names gives the indices that selectName returns in fromJson: 0 priority,
     * 1 canBeForcedAsSingleWayAuth, 2 login, 3 password.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("priority",
            "canBeForcedAsSingleWayAuth", "login", "password")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
            "priority")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
            emptySet(), "canBeForcedAsSingleWayAuth")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "login")

    /**
     * Filled in the first time the defaults constructor is needed and reused after that; Volatile
     * makes the cached lookup visible across threads.
     */
    @Volatile
    private var constructorRef: Constructor<CredentialsAuthenticationConfig>? = null

    override fun toString(): String = buildString(53) {
            append("GeneratedJsonAdapter(").append("CredentialsAuthenticationConfig").append(')')
        }

    public override fun fromJson(reader: JsonReader): CredentialsAuthenticationConfig {
        var priority: Int? = 0
        var canBeForcedAsSingleWayAuth: Boolean? = false
        var login: String? = null
        var loginSet = false
        var password: String? = null
        var passwordSet = false
        // A set bit i means constructor argument i still needs its default; reading priority
        // clears bit 0 and reading the flag clears bit 1.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for priority raises an error rather than falling back
                    // to the default.
                    priority = intAdapter.fromJson(reader) ?:
                            throw unexpectedNull("priority", "priority", reader)

                    mask0 = mask0 and 0xfffffffe.toInt()

                }
                1 -> {
                    canBeForcedAsSingleWayAuth = booleanAdapter.fromJson(reader) ?:
                            throw unexpectedNull("canBeForcedAsSingleWayAuth",
                            "canBeForcedAsSingleWayAuth", reader)

                    mask0 = mask0 and 0xfffffffd.toInt()

                }
                2 -> {
                    login = nullableStringAdapter.fromJson(reader)
                    loginSet = true
                }
                3 -> {
                    password = nullableStringAdapter.fromJson(reader)
                    passwordSet = true
                }
            }
        }
        reader.endObject()

        // Example: with both keys present, bits 0 and 1 are cleared, leaving 0xfffffffc, so the
        // plain constructor runs; with priority missing, bit 0 stays set and the defaults
        // constructor supplies 3.
        val result = if (mask0 == 0xfffffffc.toInt()) {
            CredentialsAuthenticationConfig(
                priority = priority!!,
                canBeForcedAsSingleWayAuth = canBeForcedAsSingleWayAuth!!
            )
        } else {
            val constructorRef = this.constructorRef ?: CredentialsAuthenticationConfig::class.java.
                getDeclaredConstructor(Integer.TYPE, java.lang.Boolean.TYPE, Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The mask tells the constructor which arguments to replace with defaults; the
            // trailing null fills the marker parameter.
            constructorRef.newInstance(
                priority,
                canBeForcedAsSingleWayAuth,
                mask0,
                null)
        }
        // The set flags tell an absent key apart from an explicit null, so only keys seen in the
        // JSON overwrite these fields.
        if (loginSet) {
            result.login = login
        }
        if (passwordSet) {
            result.password = password
        }
        return result
    }

    public override fun toJson(writer: JsonWriter, value_: CredentialsAuthenticationConfig?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes the four keys in a fixed order; login and password are passed on even when null.
        writer.beginObject()
        writer.name("priority")
        intAdapter.toJson(writer, value_.priority)
        writer.name("canBeForcedAsSingleWayAuth")
        booleanAdapter.toJson(writer, value_.canBeForcedAsSingleWayAuth)
        writer.name("login")
        nullableStringAdapter.toJson(writer, value_.login)
        writer.name("password")
        nullableStringAdapter.toJson(writer, value_.password)
        writer.endObject()
    }
}
