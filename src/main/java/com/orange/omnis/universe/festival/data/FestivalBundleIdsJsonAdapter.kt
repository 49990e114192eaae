/*
 * Maps FestivalBundleIds to and from a flat JSON object of five string fields, using the same key
 * names as the @Json annotations. One String adapter from Moshi is shared by all five fields. In
 * fromJson, a key that is missing leaves its field null and an unknown key is skipped. In toJson,
 * all five keys are written in the order they are declared.
 */
package com.orange.omnis.universe.festival.data

import kotlin.collections.emptySet
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter

class FestivalBundleIdsJsonAdapter(moshi: Moshi) : JsonAdapter<FestivalBundleIds>() {
    /**
     * selectName returns the position of the key in this list: 0 is "postpaid" and 4 is "go_yoxo"
     * is at 3, "fixed" at 4. The when branches below depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("postpaid", "prepaid", "b2b", "go_yoxo", "fixed")

    /**
     * The name "postpaid" is only the label used in Moshi's lookup. The same adapter also serves
     * prepaid, b2b, goYoxo and fixed.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "postpaid")

    override fun fromJson(reader: JsonReader): FestivalBundleIds {
        var postpaid: String? = null
        var prepaid: String? = null
        var b2b: String? = null
        var goYoxo: String? = null
        var fixed: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> postpaid = stringAdapter.fromJson(reader)
                1 -> prepaid = stringAdapter.fromJson(reader)
                2 -> b2b = stringAdapter.fromJson(reader)
                3 -> goYoxo = stringAdapter.fromJson(reader)
                // A repeated key keeps its last value.
                4 -> fixed = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unmatched keys are dropped along with their values, so extra keys in the
                    // payload do not cause an error.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return FestivalBundleIds(postpaid, prepaid, b2b, goYoxo, fixed)
    }

    /**
     * Only a null object is rejected here. Each nullable field goes to stringAdapter as it is.
     */
    override fun toJson(writer: JsonWriter, value_: FestivalBundleIds?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("postpaid")
        stringAdapter.toJson(writer, value_.postpaid)
        writer.name("prepaid")
        stringAdapter.toJson(writer, value_.prepaid)
        writer.name("b2b")
        stringAdapter.toJson(writer, value_.b2b)
        writer.name("go_yoxo")
        stringAdapter.toJson(writer, value_.goYoxo)
        writer.name("fixed")
        stringAdapter.toJson(writer, value_.fixed)
        writer.endObject()
    }

    override fun toString(): String {
        // The value 39 is the exact output length: 21 + 17 + 1.
        return StringBuilder(39).append("GeneratedJsonAdapter(").append("FestivalBundleIds")
            .append(')').toString()
    }
}
