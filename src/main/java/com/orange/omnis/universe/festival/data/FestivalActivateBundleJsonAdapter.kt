/*
 * Reads and writes FestivalActivateBundle as a JSON object with the keys "bundleIds", "qr" and
 * "analyticsTag", handing each value to a delegate adapter that is fetched from Moshi once in the
 * constructor. On reading, keys that are absent leave their field null and unknown keys are
 * skipped. On writing, all three keys are emitted in a fixed order.
 */
package com.orange.omnis.universe.festival.data

import kotlin.collections.emptySet
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter

class FestivalActivateBundleJsonAdapter(moshi: Moshi) : JsonAdapter<FestivalActivateBundle>() {
    /**
     * The order of these names fixes the indexes that selectName returns in fromJson. The JSON key
     * is "qr" even though the Kotlin property is qrData.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("bundleIds", "qr", "analyticsTag")

    private val festivalBundleIdsAdapter: JsonAdapter<FestivalBundleIds> =
        moshi.adapter(FestivalBundleIds::class.java, emptySet(), "bundleIds")

    private val festivalQrDataAdapter: JsonAdapter<FestivalQrData> =
        moshi.adapter(FestivalQrData::class.java, emptySet(), "qrData")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "analyticsTag")

    override fun fromJson(reader: JsonReader): FestivalActivateBundle {
        var bundleIds: FestivalBundleIds? = null
        var qrData: FestivalQrData? = null
        var analyticsTag: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key appears twice, the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                0 -> bundleIds = festivalBundleIdsAdapter.fromJson(reader)
                1 -> qrData = festivalQrDataAdapter.fromJson(reader)
                2 -> analyticsTag = stringAdapter.fromJson(reader)
                -1 -> {
                    // Both the name and its value must be consumed so that the reader stays
                    // positioned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return FestivalActivateBundle(bundleIds, qrData, analyticsTag)
    }

    /**
     * A null bundle is rejected. Null fields inside a bundle are passed on to the delegate
     * adapters.
     */
    override fun toJson(writer: JsonWriter, value_: FestivalActivateBundle?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("bundleIds")
        festivalBundleIdsAdapter.toJson(writer, value_.bundleIds)
        writer.name("qr")
        festivalQrDataAdapter.toJson(writer, value_.qrData)
        writer.name("analyticsTag")
        stringAdapter.toJson(writer, value_.analyticsTag)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity 44 equals the length of the result: 21 characters for
        // "GeneratedJsonAdapter(", 22 for the type name and 1 for ")".
        return StringBuilder(44).append("GeneratedJsonAdapter(").append("FestivalActivateBundle")
            .append(')').toString()
    }
}
