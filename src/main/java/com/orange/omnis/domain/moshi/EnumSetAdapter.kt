/*
 * Moshi adapter that stores an enum set as one comma-joined string of constant names. Reading
 * splits that string and keeps only the names that match a constant of clazz.
 */
package com.orange.omnis.domain.moshi

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import java.util.EnumSet

open class EnumSetAdapter<T : Enum<T>>(private val clazz: Class<T>) : JsonAdapter<EnumSet<T>>() {

    companion object {
        private const val SEPARATOR = ","
    }

    override fun fromJson(reader: JsonReader): EnumSet<T> {
        val names = reader
            .nextString()
            .split(SEPARATOR)
        val set = names
            .mapNotNull { name ->
                clazz.enumConstants?.find { c -> c.name == name }
            }

        // EnumSet.copyOf throws on an empty collection, so a string with no matching names yields
        // noneOf instead.
        return if (set.isEmpty()) EnumSet.noneOf(clazz) else EnumSet.copyOf(set)
    }

    override fun toJson(writer: JsonWriter, value: EnumSet<T>?) {
        writer.value(value?.joinToString(SEPARATOR))
    }
}
