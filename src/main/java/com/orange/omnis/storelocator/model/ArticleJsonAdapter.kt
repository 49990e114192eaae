/*
 * Converts Article to and from JSON with Moshi. title is required, so either an explicit null or a
 * missing key raises an error, while descriptionR may be null or absent. Unknown keys are skipped.
 */
package com.orange.omnis.storelocator.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ArticleJsonAdapter(moshi: Moshi) : JsonAdapter<Article>() {
    private val options: JsonReader.Options = JsonReader.Options.of("title", "descriptionR")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "title")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "descriptionR")

    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("Article").append(')')
    }

    override fun fromJson(reader: JsonReader): Article {
        var title: String? = null
        var descriptionR: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for title fails here with unexpectedNull before the rest
                // of the object is read.
                0 -> title = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("title", "title", reader)
                1 -> descriptionR = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // When no title key was seen, title is still null, so missingProperty is raised only after
        // the whole object has been consumed.
        return Article(
                title = title ?:
                        throw Util.missingProperty("title", "title", reader),
                descriptionR = descriptionR
        )
    }

    /**
     * A null Article throws, and wrapping the adapter with nullSafe() is needed to write nullable
     * values. Both keys are always named, title first and then descriptionR.
     */
    override fun toJson(writer: JsonWriter, value_: Article?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("descriptionR")
        nullableStringAdapter.toJson(writer, value_.descriptionR)
        writer.endObject()
    }
}
