/*
 * Reads and writes AccessInformation as JSON with Moshi. fromJson records which properties
 * appeared in a bit mask. If all of them were read, it calls the constructor directly; otherwise
 * it uses Kotlin's default-arguments constructor through reflection so that defaults fill the
 * gaps. The reflective constructor is looked up once and then cached.
 */
package com.orange.omnis.storelocator.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import java.lang.reflect.Constructor

import kotlin.jvm.internal.DefaultConstructorMarker

internal class AccessInformationJsonAdapter(moshi: Moshi) : JsonAdapter<AccessInformation>() {
    private val options: JsonReader.Options = JsonReader.Options.of("access")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "access")

    @Volatile
    private var constructorRef: Constructor<AccessInformation>? = null

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("AccessInformation").append(')')
    }

    override fun fromJson(reader: JsonReader): AccessInformation {
        // A cleared bit marks a property found in the JSON, so -1 means none were seen.
        var mask0 = -1
        var access: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    access = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Clearing bit 0 turns -1 into 0xfffffffe, so this branch runs when the access key was
        // present, even if its value was null.
        if (mask0 == 0xfffffffe.toInt()) {
            return AccessInformation(
                access = access
            )
        }
        // Concurrent first calls may each look up the constructor, but they all store the same
        // one.
        val localConstructor: Constructor<AccessInformation> = constructorRef ?:
            AccessInformation::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType,
                DefaultConstructorMarker::class.java).also { constructorRef = it }
        // Bit 0 is still set in the mask, so the constructor applies access's default of null.
        return localConstructor.newInstance(
            access,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: AccessInformation?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("access")
        nullableStringAdapter.toJson(writer, value_.access)
        writer.endObject()
    }
}
