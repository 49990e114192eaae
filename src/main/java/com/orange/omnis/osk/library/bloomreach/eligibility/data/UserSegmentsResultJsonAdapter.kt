/*
 * Reads and writes UserSegmentsResult as a JSON object with the keys results and success, passing
 * the UserSegment list and the optional Boolean to adapters from the Moshi instance. fromJson
 * clears bit 0 of a mask when results is read. If results never appears, a cached constructor
 * found by reflection receives the mask so that the empty-list default applies. success has no
 * default and stays null when it is absent.
 */
package com.orange.omnis.osk.library.bloomreach.eligibility.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UserSegmentsResultJsonAdapter(moshi: Moshi) : JsonAdapter<UserSegmentsResult>() {
    private val options: JsonReader.Options = JsonReader.Options.of("results", "success")

    private val listOfUserSegmentAdapter: JsonAdapter<List<UserSegment>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, UserSegment::class.java),
            emptySet(), "results")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "success")

    @Volatile
    private var constructorRef: Constructor<UserSegmentsResult>? = null

    override fun fromJson(reader: JsonReader): UserSegmentsResult {
        var results: List<UserSegment>? = null
        var success: Boolean? = null

        // A cleared bit 0 means results was read; a set bit 0 means the listOf() default is used.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for results throws instead of falling back to the
                    // default.
                    results = listOfUserSegmentAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("results", "results", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                // A null or missing success stays null.
                1 -> success = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Example: -1 and 0xfffffffe gives 0xfffffffe (-2), which selects the direct constructor.
        return if (mask0 == 0xfffffffe.toInt()) {
            UserSegmentsResult(results!!, success)
        } else {
            val localConstructor =
                this.constructorRef ?: UserSegmentsResult::class.java.getDeclaredConstructor(List::class.java,
                    Boolean::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            // With mask -1, bit 0 is set, so the constructor replaces the null results argument
            // with an empty list.
            localConstructor.newInstance(results, success, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: UserSegmentsResult?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("results")
        listOfUserSegmentAdapter.toJson(writer, value_.results)
        writer.name("success")
        nullableBooleanAdapter.toJson(writer, value_.success)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(40) {
            append("GeneratedJsonAdapter(")
            append("UserSegmentsResult")
            append(')')
        }
    }
}
