/*
 * Converts ExtraStatus to and from JSON objects with the keys iconURL and message. Reading tracks
 * which keys were present in a bit mask. When both were present, the plain constructor is called.
 * Otherwise a defaults constructor, found by reflection and cached, lets Kotlin fill in the absent
 * ones. Writing always emits both keys.
 */
package com.orange.omnis.universe.festival.data

import com.orange.omnis.library.common.utils.data.firebase.RemoteConfigText
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import java.io.IOException
import java.lang.reflect.Constructor

import com.squareup.moshi.JsonWriter

import com.squareup.moshi.internal.Util

/**
 * Adapter for [ExtraStatus].
 */
class ExtraStatusJsonAdapter(moshi: Moshi) : JsonAdapter<ExtraStatus>() {
    /**
     * Key order sets the selectName indexes: 0 is iconURL, 1 is message.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "iconURL", "message")
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "iconURL")
    private val nullableRemoteConfigTextAdapter: JsonAdapter<RemoteConfigText?> =
            moshi.adapter(RemoteConfigText::class.java, emptySet(), "message")

    /**
     * The cached constructor is volatile, so a value stored by one thread is visible to others.
     * Two threads may both look it up, which only repeats the work.
     */
    @Volatile
    private var constructorRef: Constructor<ExtraStatus>? = null

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): ExtraStatus {
        var iconURL: String? = null
        var message: RemoteConfigText? = null
        // Each set bit marks a parameter still missing. Bit 0 is iconURL and bit 1 is message, and
        // all bits start set.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    iconURL = nullableStringAdapter.fromJson(reader)
                    // Reading the key clears its bit even when the value is JSON null, so an
                    // explicit null is kept and not replaced by the default.
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    message = nullableRemoteConfigTextAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All fields read: call the constructor directly, else let the defaults constructor fill the missing ones.
        if (mask0 == -4) {
            return ExtraStatus(
                    iconURL = iconURL,
                    message = message
            )
        }
        // The reflected signature is the Kotlin default-arguments constructor: the two fields, an
        // int mask, then the marker type.
        val localConstructor = this.constructorRef ?:
                ExtraStatus::class.java.getDeclaredConstructor(String::class.java,
                        RemoteConfigText::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER)
                        .also { this.constructorRef = it }
        // Passing mask0 makes every parameter whose bit is still set take its declared default.
        // The trailing null fills the marker slot.
        return localConstructor.newInstance(
                iconURL,
                message,
                mask0,
                null
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: ExtraStatus?) {
        // A null status is rejected here rather than written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("iconURL")
        nullableStringAdapter.toJson(writer, value_.iconURL)
        writer.name("message")
        nullableRemoteConfigTextAdapter.toJson(writer, value_.message)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ExtraStatus)"
}
