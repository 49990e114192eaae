/*
 * Moshi adapter that reads and writes ActionItem JSON objects with the keys action, id,
 * identifierToDelete and identifierToAdd. fromJson collects fields into locals, throws when either
 * required string is null or absent, and records in a bit mask which optional fields appeared.
 * toJson writes all four keys in a fixed order, including nulls. The reflected default-arguments
 * constructor is cached in a volatile field so later parses reuse it.
 */
package com.orange.omnis.feature.favnum.data.flamingo.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * This file is deserialization/serialization JSON generated for [ActionItem].
 */
class ActionItemJsonAdapter(moshi: Moshi) : JsonAdapter<ActionItem>() {
    /**
     * The index of each name here is the branch number in fromJson's when, so reordering this list
     * would put values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("action", "id", "identifierToDelete", "identifierToAdd")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "action")

    private val nullableIdentifierDtoAdapter: JsonAdapter<IdentifierDto?> = moshi.adapter(IdentifierDto::class.java, emptySet(), "identifierToDelete")

    override fun toString(): String = StringBuilder(32).append("GeneratedJsonAdapter(").append("ActionItem").append(')').toString()

    @Volatile
    private var constructorRef: Constructor<ActionItem>? = null

    override fun fromJson(reader: JsonReader): ActionItem? {
        var action: String? = null
        var id: String? = null
        var identifierToDelete: IdentifierDto? = null
        var identifierToAdd: IdentifierDto? = null
        // All bits start set, and a set bit tells the default-arguments constructor to use the
        // default. Bit 0x4 stands for identifierToDelete and bit 0x8 for identifierToAdd.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values instead of failing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    action = stringAdapter.fromJson(reader)
                    if (action == null) {
                        throw Util.unexpectedNull("action", "action",
                                reader)
                    }
                }
                1 -> {
                    id = stringAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id",
                                reader)
                    }
                }
                2 -> {
                    identifierToDelete = nullableIdentifierDtoAdapter.fromJson(reader)
                    // The bit is cleared even when the JSON value is null, so an explicit null is
                    // passed rather than the default.
                    mask = mask and 0x00000004.inv()
                }
                3 -> {
                    identifierToAdd = nullableIdentifierDtoAdapter.fromJson(reader)
                    mask = mask and 0x00000008.inv()
                }

            }
        }
        reader.endObject()
        // Both optional fields read: the constructor can be called directly
        @Suppress("UNCHECKED_CAST")
        return if (mask == -0xD) {
            if (action == null) {
                throw Util.missingProperty("action", "action", reader)
            } else {
                if (id == null) {
                    throw Util.missingProperty("id", "id", reader)
                } else return ActionItem(
                        action = action,
                        id = id,
                        identifierToDelete = identifierToDelete,
                        identifierToAdd = identifierToAdd
                )
            }
        } else {
            // When either optional key was missing, the constructor that takes an extra mask and
            // marker is used. For example, if only identifierToAdd is absent, the mask is -5, and
            // bit 0x8 is still set, so its default applies.
            val localConstructor: Constructor<ActionItem>? = constructorRef
                    ?: ActionItem::class.java.getDeclaredConstructor(String::class.java,
                            String::class.java,
                            IdentifierDto::class.java,
                            IdentifierDto::class.java,
                            Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }

            if (action == null) {
                throw Util.missingProperty("action", "action", reader)
            } else {
                if (id == null) {
                    throw Util.missingProperty("id", "id", reader)
                }
                localConstructor!!.newInstance(action,
                        id,
                        identifierToDelete,
                        identifierToAdd,
                        mask,
                        null)

            }
        }
    }

    override fun toJson(writer: JsonWriter, value_: ActionItem?) {
        if (value_ == null) {
            // Null values are rejected here; nullable output needs a nullSafe wrapper.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("action")
        stringAdapter.toJson(writer, value_.action)
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("identifierToDelete")
        nullableIdentifierDtoAdapter.toJson(writer, value_.identifierToDelete)
        writer.name("identifierToAdd")
        nullableIdentifierDtoAdapter.toJson(writer, value_.identifierToAdd)
        writer.endObject()
    }
}
