/*
 * Converts OpenWebViewAction to and from a JSON object with the keys title, url, hasPlaceholders
 * and analyticsTag, each of which may be null. fromJson reads the keys in any order and skips
 * unknown ones. It records in a bitmask which keys appeared. It calls the primary constructor when
 * all four appeared, and otherwise the Kotlin defaults constructor, which it finds by reflection
 * once and keeps in constructorRef. toJson writes all four keys through the same per-type
 * adapters.
 */
package com.orange.omnis.library.common.utils.data.firebase

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OpenWebViewActionJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<OpenWebViewAction>() {
    /**
     * The position of each name fixes the index selectName returns, 0 to 3. The branches in
     * fromJson and the mask bits 0x1 to 0x8 depend on that order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "url", "hasPlaceholders", "analyticsTag")
    private val nullableRemoteConfigTextAdapter: JsonAdapter<RemoteConfigText?> =
        moshi.adapter(RemoteConfigText::class.java, emptySet(), "title")
    /**
     * Shared by url and analyticsTag, since both are nullable strings.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "url")
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "hasPlaceholders")

    /**
     * Set by the first fromJson call that misses a key, then reused. It is volatile so other
     * threads see the cached constructor, and a race between threads only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<OpenWebViewAction>? = null

    /**
     * Capacity 39 is the exact length of the resulting text.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("OpenWebViewAction").append(')')
    }

    override fun fromJson(reader: JsonReader): OpenWebViewAction {
        var title: RemoteConfigText? = null
        var url: String? = null
        var hasPlaceholders: Boolean? = null
        var analyticsTag: String? = null

        // All bits start set, and each key read clears its own bit, so a bit still set means that
        // key was absent. A key given as JSON null still clears its bit and passes null rather
        // than the default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    title = nullableRemoteConfigTextAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }

                1 -> {
                    url = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }

                2 -> {
                    hasPlaceholders = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }

                3 -> {
                    analyticsTag = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
            }
        }
        reader.endObject()
        // -16 is -1 with the low four bits cleared, which means all four keys were read.
        if (mask0 == -16) {
            return OpenWebViewAction(
                title = title,
                url = url,
                hasPlaceholders = hasPlaceholders,
                analyticsTag = analyticsTag,
            )
        }
        // Some properties were absent: use the synthetic constructor that applies their defaults.
        val localConstructor = constructorRef ?: OpenWebViewAction::class.java.getDeclaredConstructor(
            RemoteConfigText::class.java,
            String::class.java,
            Boolean::class.javaObjectType,
            String::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).apply { constructorRef = this }
        // Example: JSON with only url gives mask0 = -1 and not 0x2 = -3. Bits 0x1, 0x4 and 0x8
        // stay set, so defaults are applied for title, hasPlaceholders and analyticsTag, and the
        // parsed url is kept. The trailing null fills the marker parameter.
        return localConstructor.newInstance(
            title,
            url,
            hasPlaceholders,
            analyticsTag,
            mask0,
            null,
        )
    }

    /**
     * Every key is written even when its property is null. Whether null members appear in the
     * output depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: OpenWebViewAction?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        nullableRemoteConfigTextAdapter.toJson(writer, value_.title)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.name("hasPlaceholders")
        nullableBooleanAdapter.toJson(writer, value_.hasPlaceholders)
        writer.name("analyticsTag")
        nullableStringAdapter.toJson(writer, value_.analyticsTag)
        writer.endObject()
    }
}
