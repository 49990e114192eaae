/*
 * Converts FestivalQrData to and from a JSON object with four required keys. fromJson collects
 * values into nullable locals and then builds the data class. It throws if any key held null or
 * never appeared. toJson writes all four keys in declaration order.
 */
package com.orange.omnis.universe.festival.data

import kotlin.collections.emptySet
import com.orange.omnis.library.common.utils.data.firebase.RemoteConfigText
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class FestivalQrDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FestivalQrData>() {
    /**
     * These are JSON names, not property names: index 2 is button_title, which fills buttonTitle.
     */
    private val options: JsonReader.Options = JsonReader.Options
            .of("qrCode", "image", "button_title", "description")

    /**
     * One String adapter serves both qrCode and image, and the RemoteConfigText adapter below
     * serves both buttonTitle and description.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "qrCode")

    private val remoteConfigTextAdapter: JsonAdapter<RemoteConfigText> =
        moshi.adapter(RemoteConfigText::class.java, emptySet(), "buttonTitle")

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(")
        append("FestivalQrData")
        append(')')
    }

    override fun fromJson(reader: JsonReader): FestivalQrData {
        var qrCode: String? = null
        var image: String? = null
        var buttonTitle: RemoteConfigText? = null
        var description: RemoteConfigText? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys are skipped; a repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    qrCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("qrCode",
                            "qrCode", reader)
                }
                1 -> {
                    image = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("image", "image",
                            reader)
                }
                2 -> {
                    // A key present with a JSON null fails at once, naming both the property and
                    // its JSON key; e.g. button_title: null reports buttonTitle and button_title.
                    buttonTitle = remoteConfigTextAdapter.fromJson(reader) ?: throw Util.unexpectedNull("buttonTitle",
                            "button_title", reader)
                }
                3 -> {
                    description = remoteConfigTextAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
                        "description", reader)
                }
            }
        }
        reader.endObject()

        // Missing keys are checked in argument order, so when several are absent the error names
        // the first, e.g. qrCode before image.
        return FestivalQrData(
                qrCode = qrCode ?: throw Util.missingProperty("qrCode", "qrCode", reader),
                image = image ?: throw Util.missingProperty("image", "image", reader),
                buttonTitle = buttonTitle ?: throw Util.missingProperty("buttonTitle", "button_title", reader),
                description = description ?: throw Util.missingProperty("description", "description", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: FestivalQrData?) {
        // Only non-null values are accepted; wrap with nullSafe() to allow null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("qrCode")
        stringAdapter.toJson(writer, value_.qrCode)
        writer.name("image")
        stringAdapter.toJson(writer, value_.image)
        writer.name("button_title")
        remoteConfigTextAdapter.toJson(writer, value_.buttonTitle)
        writer.name("description")
        remoteConfigTextAdapter.toJson(writer, value_.description)
        writer.endObject()
    }
}
