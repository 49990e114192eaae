/*
 * Converts Text to and from a JSON object of seven optional keys, handing each value to one of
 * four nullable adapters obtained from the supplied Moshi at construction. fromJson starts every
 * field as null and overwrites a field each time its key appears, so a duplicated key keeps its
 * last value. Unknown keys are skipped, and missing or null values never throw. toJson emits all
 * seven names in a fixed order, so the output key order can differ from the input.
 */
package com.orange.omnis.osk.universe.love.data.model

import com.orange.omnis.library.common.utils.data.firebase.RemoteConfigColor
import com.orange.omnis.library.common.utils.data.firebase.RemoteConfigText
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import com.squareup.moshi.JsonWriter

class TextJsonAdapter(moshi: Moshi) : JsonAdapter<Text>() {
    /**
     * Positions 0 to 6 must match the when branches in fromJson; for example "alignment" is index
     * 5 and lands in the alignment local.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("width",
        "size", "color", "weight", "text", "alignment", "zIndex")

    /**
     * This single string adapter is shared by width, weight and alignment.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "width")

    /**
     * The boxed Integer type lets both size and zIndex, which share this adapter, hold null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "size")

    /**
     * How RemoteConfigColor and RemoteConfigText are parsed depends on whatever adapters Moshi has
     * registered for those types.
     */
    private val nullableRemoteConfigColorAdapter: JsonAdapter<RemoteConfigColor?> =
        moshi.adapter(RemoteConfigColor::class.java, emptySet(), "color")

    private val nullableRemoteConfigTextAdapter: JsonAdapter<RemoteConfigText?> =
        moshi.adapter(RemoteConfigText::class.java, emptySet(), "text")


    override fun fromJson(reader: JsonReader): Text {
        var width: String? = null
        var size: Int? = null
        var color: RemoteConfigColor? = null
        var weight: String? = null
        var text: RemoteConfigText? = null
        var alignment: String? = null
        var zIndex: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for a key not listed in options, such as "height", and that
            // key is then skipped along with its value.
            when (reader.selectName(options)) {
                0 ->
                    width = nullableStringAdapter.fromJson(reader)

                1 ->
                    size = nullableIntAdapter.fromJson(reader)

                2 ->
                    color = nullableRemoteConfigColorAdapter.fromJson(reader)

                3 ->
                    weight = nullableStringAdapter.fromJson(reader)

                4 ->
                    text = nullableRemoteConfigTextAdapter.fromJson(reader)

                5 ->
                    alignment = nullableStringAdapter.fromJson(reader)

                6 ->
                    zIndex = nullableIntAdapter.fromJson(reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Since no field is required, an empty object {} yields a Text with all seven fields null.
        return Text(
            width = width,
            size = size,
            color = color,
            weight = weight,
            text = text,
            alignment = alignment,
            zIndex = zIndex
        )
    }

    override fun toJson(writer: JsonWriter, value_: Text?) {
        // A null Text cannot be written directly, so callers that need that must wrap this adapter
        // with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("width")
        nullableStringAdapter.toJson(writer, value_.width)

        writer.name("size")
        nullableIntAdapter.toJson(writer, value_.size)

        writer.name("color")
        nullableRemoteConfigColorAdapter.toJson(writer, value_.color)

        writer.name("weight")
        nullableStringAdapter.toJson(writer, value_.weight)

        writer.name("text")
        nullableRemoteConfigTextAdapter.toJson(writer, value_.text)

        writer.name("alignment")
        nullableStringAdapter.toJson(writer, value_.alignment)

        writer.name("zIndex")
        nullableIntAdapter.toJson(writer, value_.zIndex)

        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(${"Text"})"
    }
}
