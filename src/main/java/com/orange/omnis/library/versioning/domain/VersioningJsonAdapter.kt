/*
 * Reads and writes Versioning as a JSON object with one required "state" field, handing the enum
 * value itself to the VersioningState adapter obtained from Moshi. fromJson walks every name,
 * keeps the last "state" it reads and rejects a null or absent one; toJson writes that single
 * field.
 */
package com.orange.omnis.library.versioning.domain

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

internal class VersioningJsonAdapter(moshi: Moshi): JsonAdapter<Versioning>() {
    /**
     * selectName returns index 0 for "state" and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("state")
    private val versioningStateAdapter: JsonAdapter<VersioningState> = moshi.adapter(VersioningState::class.java,
            emptySet(), "state")

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("Versioning").append(')')
    }

    override fun fromJson(reader: JsonReader): Versioning {
        reader.beginObject()
        var state: VersioningState? = null
        while (reader.hasNext()) {
            // Unknown names are skipped along with their values, so extra fields do not break
            // parsing.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    state = versioningStateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("state", "state",
                            reader)
                }
            }
        }
        reader.endObject()
        return Versioning(
                state = state ?: throw Util.missingProperty("state", "state", reader)
        )
    }

    override fun toJson(writer: com.squareup.moshi.JsonWriter, value_: Versioning?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("state")
        versioningStateAdapter.toJson(writer, value_.state)
        writer.endObject()
    }
}
