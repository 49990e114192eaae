/*
 * Converts FestivalUniverseItem to and from a JSON object whose eight keys match its eight
 * properties. Each key's value is handed to a Moshi adapter for that property's type. While
 * reading, fromJson records in a bit mask which keys were seen. It then builds the item with the
 * plain constructor, or with a cached reflective constructor that fills in defaults when any key
 * is missing. toJson writes all eight keys in a fixed order.
 */
package com.orange.omnis.universe.festival.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonWriter

import com.squareup.moshi.internal.Util

public class FestivalUniverseItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FestivalUniverseItem>() {
    /**
     * Order matters here: selectName returns the index of the matched name, so indices 0 to 7 must
     * line up with the when branches in fromJson and with the bit each branch clears.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("headline", "banner", "spacer",
        "separator", "sectionHeader", "default", "compactBanner", "card")

    /**
     * Each property's adapter is resolved once from the given Moshi instance when this adapter is
     * built, then reused for every read and write.
     */
    private val nullableFestivalUniverseHeadlineAdapter: JsonAdapter<FestivalUniverseHeadline?> =
        moshi.adapter(FestivalUniverseHeadline::class.java, emptySet(), "headline")

    private val nullableFestivalUniverseBannerAdapter: JsonAdapter<FestivalUniverseBanner?> =
        moshi.adapter(FestivalUniverseBanner::class.java, emptySet(), "banner")

    private val nullableFestivalUniverseSpacerAdapter: JsonAdapter<FestivalUniverseSpacer?> =
        moshi.adapter(FestivalUniverseSpacer::class.java, emptySet(), "spacer")

    private val nullableFestivalUniverseSeparatorAdapter:
            JsonAdapter<FestivalUniverseSeparator?> =
        moshi.adapter(FestivalUniverseSeparator::class.java, emptySet(), "separator")

    private val nullableFestivalUniverseSectionHeaderAdapter:
            JsonAdapter<FestivalUniverseSectionHeader?> =
        moshi.adapter(FestivalUniverseSectionHeader::class.java, emptySet(), "sectionHeader")

    private val nullableFestivalUniverseDefaultItemAdapter:
            JsonAdapter<FestivalUniverseDefaultItem?> =
        moshi.adapter(FestivalUniverseDefaultItem::class.java, emptySet(), "default")

    private val nullableFestivalUniverseCompactBannerAdapter:
            JsonAdapter<FestivalUniverseCompactBanner?> =
        moshi.adapter(FestivalUniverseCompactBanner::class.java, emptySet(), "compactBanner")

    private val nullableFestivalUniverseCardItemAdapter:
            JsonAdapter<FestivalUniverseCardItem?> =
        moshi.adapter(FestivalUniverseCardItem::class.java, emptySet(), "card")

    /**
     * Caches the constructor that reflection finds on the first read with a missing key. It is
     * volatile so other threads see it, and if two threads race, each just repeats the lookup and
     * stores the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<FestivalUniverseItem>? = null

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("FestivalUniverseItem").append(')')
    }

    override fun fromJson(reader: JsonReader): FestivalUniverseItem {
        var headline: FestivalUniverseHeadline? = null
        var banner: FestivalUniverseBanner? = null
        var spacer: FestivalUniverseSpacer? = null
        var separator: FestivalUniverseSeparator? = null
        var sectionHeader: FestivalUniverseSectionHeader? = null
        var default: FestivalUniverseDefaultItem? = null
        var compactBanner: FestivalUniverseCompactBanner? = null
        var card: FestivalUniverseCardItem? = null
        // All 32 bits start set, and reading key i clears bit i. A bit in 0 to 7 that is still set
        // afterwards means that property takes its default. A key given an explicit JSON null
        // still clears its bit, and a repeated key overwrites the earlier value.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    headline = nullableFestivalUniverseHeadlineAdapter.fromJson(reader)
                    // 0xfffffffe is every bit except bit 0; the branches below clear bits 1
                    // through 7 the same way.
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    banner = nullableFestivalUniverseBannerAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    spacer = nullableFestivalUniverseSpacerAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    separator = nullableFestivalUniverseSeparatorAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    sectionHeader = nullableFestivalUniverseSectionHeaderAdapter.fromJson(reader)
                    mask = mask and 0xffffffef.toInt()
                }
                5 -> {
                    default = nullableFestivalUniverseDefaultItemAdapter.fromJson(reader)
                    mask = mask and 0xffffffdf.toInt()
                }
                6 -> {
                    compactBanner = nullableFestivalUniverseCompactBannerAdapter.fromJson(reader)
                    mask = mask and 0xffffffbf.toInt()
                }
                7 -> {
                    card = nullableFestivalUniverseCardItemAdapter.fromJson(reader)
                    mask = mask and 0xffffff7f.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This constant is -1 with its low eight bits cleared, so it matches only when all eight
        // keys appeared and the ordinary constructor can take every value directly.
        if (mask == 0xffffff00.toInt()) {
            return FestivalUniverseItem(
                headline = headline,
                banner = banner,
                spacer = spacer,
                separator = separator,
                sectionHeader = sectionHeader,
                default = default,
                compactBanner = compactBanner,
                card = card
            )
        }
        // Otherwise Kotlin's default-arguments constructor is used, taking the eight values, the
        // mask and a marker. For example, JSON with only headline and card gives mask 0xffffff7e,
        // so bits 1 to 6 make banner through compactBanner take their defaults.
        val localConstructor = constructorRef ?:
                FestivalUniverseItem::class.java.getDeclaredConstructor(
                FestivalUniverseHeadline::class.java, FestivalUniverseBanner::class.java,
                FestivalUniverseSpacer::class.java, FestivalUniverseSeparator::class.java,
                FestivalUniverseSectionHeader::class.java, FestivalUniverseDefaultItem::class.java,
                FestivalUniverseCompactBanner::class.java, FestivalUniverseCardItem::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also {
                this.constructorRef = it
            }
        // The mask is passed as built, and the trailing null fills the marker parameter.
        return localConstructor.newInstance(
            headline,
            banner,
            spacer,
            separator,
            sectionHeader,
            default,
            compactBanner,
            card,
            mask,
            null
        )
    }

    /**
     * Callers must wrap this adapter with nullSafe to write a null item; a non-null item is always
     * written as a single object.
     */
    override fun toJson(writer: JsonWriter, value_: FestivalUniverseItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every key is named even when its value is null; whether a null pair actually appears in
        // the output is left to the property's adapter and the writer's settings.
        writer.name("headline")
        nullableFestivalUniverseHeadlineAdapter.toJson(writer, value_.headline)
        writer.name("banner")
        nullableFestivalUniverseBannerAdapter.toJson(writer, value_.banner)
        writer.name("spacer")
        nullableFestivalUniverseSpacerAdapter.toJson(writer, value_.spacer)
        writer.name("separator")
        nullableFestivalUniverseSeparatorAdapter.toJson(writer, value_.separator)
        writer.name("sectionHeader")
        nullableFestivalUniverseSectionHeaderAdapter.toJson(writer, value_.sectionHeader)
        writer.name("default")
        nullableFestivalUniverseDefaultItemAdapter.toJson(writer, value_.default)
        writer.name("compactBanner")
        nullableFestivalUniverseCompactBannerAdapter.toJson(writer, value_.compactBanner)
        writer.name("card")
        nullableFestivalUniverseCardItemAdapter.toJson(writer, value_.card)
        writer.endObject()
    }
}
