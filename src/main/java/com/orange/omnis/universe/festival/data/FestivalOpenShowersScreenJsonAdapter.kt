/*
 * Reads and writes FestivalOpenShowersScreen as a JSON object with five known keys. Each value
 * goes to a nullable adapter taken from the Moshi instance when the adapter is built. fromJson
 * matches names against options by index and records in a bit mask which defaulted properties
 * appeared. It then calls either the primary constructor or the Kotlin defaults constructor, which
 * it finds by reflection and caches in constructorRef. toJson writes the five properties in
 * declaration order.
 */
package com.orange.omnis.universe.festival.data

import kotlin.collections.emptySet
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FestivalOpenShowersScreenJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FestivalOpenShowersScreen>() {

    /**
     * Index order here must match the when branches in fromJson: selectName returns 0 for
     * noDataMinutesThreshold up to 4 for categories, and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options
        .of(
            "noDataMinutesThreshold",
            "strings",
            "analyticsTag",
            "iconPoweredBy",
            "categories"
        )

    /**
     * The boxed Integer type lets this adapter yield null for the Int? property.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "noDataMinutesThreshold"
    )

    private val nullableShowersLocalizationsAdapter: JsonAdapter<ShowersLocalizations?> =
        moshi.adapter(
            ShowersLocalizations::class.java,
            emptySet(),
            "strings"
        )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "analyticsTag"
    )

    private val nullableShowersIconPoweredByAdapter: JsonAdapter<ShowersIconPoweredBy?> =
        moshi.adapter(
            ShowersIconPoweredBy::class.java,
            emptySet(),
            "iconPoweredBy"
        )

    /**
     * The list type is built as a parameterized type, so Moshi picks an adapter for
     * FestivalShowersCategory elements rather than for a raw list.
     */
    private val nullableListOfFestivalShowersCategoryAdapter:
            JsonAdapter<List<FestivalShowersCategory>?> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            FestivalShowersCategory::class.java
        ),
        emptySet(),
        "categories"
    )

    @Volatile
    private var constructorRef: Constructor<FestivalOpenShowersScreen>? =
        null

    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(")
        append("FestivalOpenShowersScreen")
        append(')')
    }

    /**
     * Unknown names are skipped along with their values. A repeated known name overwrites the
     * earlier value, so the last one wins. Absent properties without defaults stay null and are
     * passed as null.
     */
    override fun fromJson(reader: JsonReader): FestivalOpenShowersScreen {
        var noDataMinutesThreshold: Int? = null
        var strings: ShowersLocalizations? = null
        var analyticsTag: String? = null
        var iconPoweredBy: ShowersIconPoweredBy? = null
        var categories: List<FestivalShowersCategory>? = null
        // Starts with every bit set. Bit 0 stands for noDataMinutesThreshold and bit 1 for
        // strings; a bit still set at the end tells the defaults constructor to use that
        // parameter's default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // noDataMinutesThreshold
                    noDataMinutesThreshold = nullableIntAdapter.fromJson(reader)
                    // The bit is cleared even when the JSON value is null, so an explicit null is
                    // passed instead of the default; both are null here.
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    // strings
                    strings = nullableShowersLocalizationsAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                // analyticsTag, iconPoweredBy and categories have no defaults, so they touch no
                // mask bit.
                2 -> {
                    // analyticsTag
                    analyticsTag = nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    // iconPoweredBy
                    iconPoweredBy = nullableShowersIconPoweredByAdapter.fromJson(reader)
                }
                4 -> {
                    // categories
                    categories = nullableListOfFestivalShowersCategoryAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()

        // Both properties with defaults were present, so no defaults are needed
        if (mask0 == -4) {
            // -1 with bits 0 and 1 cleared is -4, so this path runs only when both defaulted keys
            // were read, e.g. for an object holding all five keys.
            return FestivalOpenShowersScreen(
                noDataMinutesThreshold = noDataMinutesThreshold,
                strings = strings,
                analyticsTag = analyticsTag,
                iconPoweredBy = iconPoweredBy,
                categories = categories,
            )
        } else {
            // Reached when at least one defaulted key was absent. E.g. with only strings present,
            // mask0 = -1 and not 2 = -3, bit 0 stays set and noDataMinutesThreshold takes its
            // default. The parameters are the five property types, then the Int mask and the
            // DefaultConstructorMarker that Kotlin appends to constructors with default arguments.
            @Suppress("DEPRECATION")
            val localConstructor: Constructor<FestivalOpenShowersScreen> =
                this.constructorRef ?: FestivalOpenShowersScreen::class.java.getDeclaredConstructor(
                    Int::class.javaObjectType,
                    ShowersLocalizations::class.java,
                    String::class.java,
                    ShowersIconPoweredBy::class.java,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also {
                    this.constructorRef = it
                }
            // The trailing null fills the DefaultConstructorMarker slot.
            return localConstructor.newInstance(
                noDataMinutesThreshold,
                strings,
                analyticsTag,
                iconPoweredBy,
                categories,
                mask0,
                null
            )
        }
    }

    /**
     * Only non-null values are accepted; callers that need null output must wrap this adapter with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: FestivalOpenShowersScreen?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Every name is written in declaration order; for a null value, whether the name appears
        // depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("noDataMinutesThreshold")
        nullableIntAdapter.toJson(
            writer,
            value_.noDataMinutesThreshold
        )
        writer.name("strings")
        nullableShowersLocalizationsAdapter.toJson(writer, value_.strings)
        writer.name("analyticsTag")
        nullableStringAdapter.toJson(writer, value_.analyticsTag)
        writer.name("iconPoweredBy")
        nullableShowersIconPoweredByAdapter.toJson(writer, value_.iconPoweredBy)
        writer.name("categories")
        nullableListOfFestivalShowersCategoryAdapter.toJson(writer, value_.categories)
        writer.endObject()
    }
}
