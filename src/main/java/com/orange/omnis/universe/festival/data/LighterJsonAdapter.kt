/*
 * Converts Lighter objects to and from JSON objects with the keys banner, lottieURL,
 * animationConfig and analyticsTag, handing each value to a nullable adapter obtained from the
 * Moshi instance passed in. fromJson collects the four values, then chooses between the plain
 * constructor and a reflective call to the defaults-aware constructor, which it looks up once and
 * keeps in constructorRef.
 */
package com.orange.omnis.universe.festival.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import kotlin.jvm.internal.DefaultConstructorMarker
import java.lang.reflect.Constructor

public class LighterJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Lighter>() {
    /**
     * selectName returns the position of a name in this list, so the order here must match the 0
     * to 3 branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("banner", "lottieURL",
        "animationConfig", "analyticsTag")

    private val nullableFestivalUniverseBannerAdapter:
            JsonAdapter<FestivalUniverseBanner?> = moshi.adapter<FestivalUniverseBanner?>(
        FestivalUniverseBanner::class.java, emptySet(), "banner")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
        emptySet(), "lottieURL")

    private val nullableAnimationConfigAdapter: JsonAdapter<AnimationConfig?> =
        moshi.adapter<AnimationConfig?>(AnimationConfig::class.java, emptySet(),
        "animationConfig")

    /**
     * Cached reflective lookup; if two threads miss it at once, each fetches and stores the same
     * constructor, so whichever write lands last changes nothing.
     */
    @Volatile
    private var constructorRef: Constructor<Lighter>? = null

    /**
     * The capacity 29 is the exact length of the result: GeneratedJsonAdapter( is 21 characters,
     * Lighter 7 and the closing parenthesis 1.
     */
    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("Lighter").append(')')
    }

    override fun fromJson(reader: JsonReader): Lighter {
        var banner: FestivalUniverseBanner? = null
        var lottieURL: String? = null
        var animationConfig: AnimationConfig? = null
        var analyticsTag: String? = null
        // Bit mask of parameters to leave to their defaults; it starts with every bit set, and
        // only the lottieURL branch clears one, bit 1.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    banner = nullableFestivalUniverseBannerAdapter.fromJson(reader)
                }
                1 -> {
                    lottieURL = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    animationConfig = nullableAnimationConfigAdapter.fromJson(reader)
                }
                3 -> {
                    analyticsTag = nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Equal only when a lottieURL key was read: -1 and 0xfffffffd gives 0xfffffffd, and then
        // all four values go straight to the primary constructor.
        if (mask0 == 0xfffffffd.toInt()) {
            return Lighter(
                banner = banner,
                lottieURL = lottieURL,
                animationConfig = animationConfig,
                analyticsTag = analyticsTag
            )
        } else {
            val localConstructor: Constructor<Lighter> = this.constructorRef ?:
                    Lighter::class.java.getDeclaredConstructor(FestivalUniverseBanner::class.java,
                    String::class.java, AnimationConfig::class.java, String::class.java, Int::class.javaPrimitiveType,
                    DefaultConstructorMarker::class.java).also { this.constructorRef = it }
            // Reached when no lottieURL key appeared, so mask0 is still -1 and every set bit asks
            // the constructor for that parameter's default; the trailing null fills the
            // DefaultConstructorMarker slot.
            return localConstructor.newInstance(
                banner,
                lottieURL,
                animationConfig,
                analyticsTag,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: Lighter?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("banner")
        nullableFestivalUniverseBannerAdapter.toJson(writer, value_.banner)
        writer.name("lottieURL")
        nullableStringAdapter.toJson(writer, value_.lottieURL)
        writer.name("animationConfig")
        nullableAnimationConfigAdapter.toJson(writer, value_.animationConfig)
        writer.name("analyticsTag")
        nullableStringAdapter.toJson(writer, value_.analyticsTag)
        writer.endObject()
    }
}
