/*
 * Reads and writes RemoteConfigText as a JSON object with keys sk and en. fromJson matches each
 * key through the options table and tracks in a bit mask which fields appeared. When both keys
 * appeared it calls the primary constructor; otherwise it calls the synthetic defaults
 * constructor, which is cached after its first reflective lookup. toJson always writes both keys,
 * including null values.
 */
package com.orange.omnis.library.common.utils.data.firebase

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RemoteConfigTextJsonAdapter(moshi: Moshi) : JsonAdapter<RemoteConfigText>() {
    /**
     * Index 0 maps to sk and 1 to en; selectName returns -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("sk", "en")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "sk")

    /**
     * Volatile so the looked-up constructor is visible across threads; a race only repeats the
     * lookup.
     */
    @Volatile
    private var constructorRef: Constructor<RemoteConfigText>? = null

    override fun fromJson(reader: JsonReader): RemoteConfigText {
        // Bit 0 stands for sk and bit 1 for en; a set bit means the value was absent and its
        // default should apply.
        var localMask = -1
        reader.beginObject()
        var sk: String? = null
        var en: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    sk = nullableStringAdapter.fromJson(reader)
                    localMask = localMask and 1.inv()
                }
                1 -> {
                    en = nullableStringAdapter.fromJson(reader)
                    localMask = localMask and 2.inv()
                }
            }
        }
        reader.endObject()
        // Both fields were read; otherwise the defaults constructor fills in the missing ones
        if (localMask == -4) {
            return RemoteConfigText(
                sk = sk,
                en = en
            )
        } else {
            val localConstructor: Constructor<RemoteConfigText>? = this.constructorRef
            val constructorToUse: Constructor<RemoteConfigText> = if (
                localConstructor == null)
            {
                RemoteConfigText::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            } else {
                localConstructor
            }
            // The mask tells the constructor which parameters to default; for example, reading
            // only sk leaves -2, so en takes its default.
            return constructorToUse.newInstance(sk, en, localMask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: RemoteConfigText?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("sk")
        nullableStringAdapter.toJson(writer, value_.sk)
        writer.name("en")
        nullableStringAdapter.toJson(writer, value_.en)
        writer.endObject()
    }

    override fun toString(): String = buildString (38) {
        append("GeneratedJsonAdapter(").append("RemoteConfigText").append(')')
    }
}
