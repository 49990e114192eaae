/*
 * Converts ShowerCapacityTrend to and from a JSON object with the keys lottieURL, message and
 * trend, each handled by a nullable adapter obtained from Moshi. fromJson records which keys it
 * saw in a bit mask and, when any is missing, calls the defaults-aware constructor by reflection
 * so the data class's declared defaults apply; that constructor is looked up once and kept in
 * constructorRef.
 */
package com.orange.omnis.universe.festival.data

import com.orange.omnis.library.common.utils.data.firebase.RemoteConfigText
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import kotlin.jvm.internal.DefaultConstructorMarker
import java.lang.reflect.Constructor

public class ShowerCapacityTrendJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ShowerCapacityTrend>() {
    private val options: JsonReader.Options = JsonReader.Options.of("lottieURL", "message", "trend")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
        emptySet(), "lottieURL")

    private val nullableRemoteConfigTextAdapter: JsonAdapter<RemoteConfigText?> =
        moshi.adapter<RemoteConfigText?>(RemoteConfigText::class.java, emptySet(), "message")

    private val nullableShowerTrendStatusAdapter: JsonAdapter<ShowerTrendStatus?> =
        moshi.adapter<ShowerTrendStatus?>(ShowerTrendStatus::class.java, emptySet(), "trend")

    @Volatile
    private var constructorRef: Constructor<ShowerCapacityTrend>? = null

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("ShowerCapacityTrend").append(')')
    }

    override fun fromJson(reader: JsonReader): ShowerCapacityTrend {
        var lottieURL: String? = null
        var message: RemoteConfigText? = null
        var trend: ShowerTrendStatus? = null
        // Bits 0, 1 and 2 stand for lottieURL, message and trend; each branch below clears its bit
        // when the key appears, even if the value is null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    lottieURL = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    message = nullableRemoteConfigTextAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    trend = nullableShowerTrendStatusAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All three keys seen: -1 with bits 0 to 2 cleared is 0xfffffff8, so the plain constructor
        // is used.
        if (mask0 == 0xfffffff8.toInt()) {
            return ShowerCapacityTrend(lottieURL = lottieURL, message = message,
                trend = trend)
        } else {
            // Example: if only message is present, mask0 ends at 0xfffffffd, so bits 0 and 2 tell
            // the constructor to use the null defaults for lottieURL and trend.
            val localConstructor: Constructor<ShowerCapacityTrend> =
                this.constructorRef ?: ShowerCapacityTrend::class.java.getDeclaredConstructor(
                        String::class.java, RemoteConfigText::class.java, ShowerTrendStatus::class.java,
                        Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java).also {
                        this.constructorRef = it }
            // The trailing null fills the DefaultConstructorMarker parameter, which only tells
            // this constructor apart from the primary one.
            return localConstructor.newInstance(
                lottieURL,
                message,
                trend,
                mask0,
                null
            )
        }
    }

    /**
     * Writes all three keys in declaration order; a null property is passed on to its nullable
     * adapter.
     */
    override fun toJson(writer: JsonWriter, value_: ShowerCapacityTrend?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("lottieURL")
        nullableStringAdapter.toJson(writer, value_.lottieURL)
        writer.name("message")
        nullableRemoteConfigTextAdapter.toJson(writer, value_.message)
        writer.name("trend")
        nullableShowerTrendStatusAdapter.toJson(writer, value_.trend)
        writer.endObject()
    }
}
