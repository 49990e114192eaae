package com.orange.omnis.universe.care.database

import androidx.room.TypeConverter

/**
 * Stores a list of strings as JSON text, as the database's converters do.
 */
internal class ListStringConverter {
    private val converters = CareDatabaseConverters()

    @TypeConverter
    fun fromStringListToJson(values: List<String>): String = converters.fromStringListToJson(values)

    @TypeConverter
    fun fromJsonToStringList(value: String): List<String> = converters.fromJsonToStringList(value)
}
