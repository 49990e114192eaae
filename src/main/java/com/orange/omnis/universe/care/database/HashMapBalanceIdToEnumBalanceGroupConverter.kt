package com.orange.omnis.universe.care.database

import androidx.room.TypeConverter
import com.orange.omnis.universe.care.domain.BalanceGroup
import java.util.EnumSet

/**
 * Stores the balance groups by balance id as JSON text, as the database's converters do.
 */
internal class HashMapBalanceIdToEnumBalanceGroupConverter {
    private val converters = CareDatabaseConverters()

    @TypeConverter
    fun fromStringBalanceGroupEnumSetMapToJson(map: Map<String, EnumSet<BalanceGroup>>): String =
        converters.fromStringBalanceGroupEnumSetMapToJson(map)

    @TypeConverter
    fun fromJsonToStringBalanceGroupEnumSetMap(value: String): Map<String, EnumSet<BalanceGroup>> =
        converters.fromJsonToStringBalanceGroupEnumSetMap(value)
}
