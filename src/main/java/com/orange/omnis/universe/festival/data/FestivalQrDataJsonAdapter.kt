package com.orange.omnis.universe.festival.data

import cg.X_2
import com.orange.omnis.library.common.utils.data.firebase.RemoteConfigText
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import ke.i_2
import me.c_2

class FestivalQrDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FestivalQrData>() {
    /**
     * The order must match the index cases in fromJson: 0 qrCode, 1 image, 2 button_title, 3
     * description.
     */
    private val options: JsonReader.Options = JsonReader.Options
            .of("qrCode", "image", "button_title", "description")

    /**
     * One adapter serves both qrCode and image.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            X_2.e(), "qrCode")

    private val remoteConfigTextAdapter: JsonAdapter<RemoteConfigText> =
        moshi.adapter(RemoteConfigText::class.java, X_2.e(), "buttonTitle")

    /**
     * The capacity is the exact result length: 21 + 14 + 1 = 36 characters.
     */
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

        reader.c()
        while (reader.k()) {
            when (reader.L(options)) {
                -1 -> {
                    reader.Y()
                    reader.Z()
                }
                0 -> {
                    // A key that is present with a null value fails at once, because every
                    // property is non-null.
                    qrCode = stringAdapter.fromJson(reader) ?: throw c_2.x("qrCode",
                            "qrCode", reader)
                }
                1 -> {
                    image = stringAdapter.fromJson(reader) ?: throw c_2.x("image", "image",
                            reader)
                }
                2 -> {
                    buttonTitle = remoteConfigTextAdapter.fromJson(reader) ?: throw c_2.x("buttonTitle",
                            "button_title", reader)
                }
                3 -> {
                    description = remoteConfigTextAdapter.fromJson(reader) ?: throw c_2.x("description",
                        "description", reader)
                }
            }
        }
        reader.i()

        // A key that never appeared also fails, so all four are required. Errors name both the
        // property and the JSON key.
        return FestivalQrData(
                qrCode = qrCode ?: throw c_2.o("qrCode", "qrCode", reader),
                image = image ?: throw c_2.o("image", "image", reader),
                buttonTitle = buttonTitle ?: throw c_2.o("buttonTitle", "button_title", reader),
                description = description ?: throw c_2.o("description", "description", reader)
        )
    }

    override fun toJson(writer: i_2, value_: FestivalQrData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.d()
        writer.p("qrCode")
        stringAdapter.toJson(writer, value_.qrCode)
        writer.p("image")
        stringAdapter.toJson(writer, value_.image)
        writer.p("button_title")
        remoteConfigTextAdapter.toJson(writer, value_.buttonTitle)
        writer.p("description")
        remoteConfigTextAdapter.toJson(writer, value_.description)
        writer.l()
    }
}
