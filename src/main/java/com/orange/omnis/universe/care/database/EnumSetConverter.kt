package com.orange.omnis.universe.care.database

import androidx.room.TypeConverter
import com.orange.omnis.universe.care.domain.BalanceGroup
import java.util.EnumSet

/**
 * Stores a set of balance groups as their names separated by commas; an empty text is an empty set.
 */
internal class EnumSetConverter {

    @TypeConverter
    fun fromBalanceGroupsToString(groups: EnumSet<BalanceGroup>): String = groups.joinToString(",") { it.name }

    @TypeConverter
    fun fromStringToBalanceGroups(value: String): EnumSet<BalanceGroup> =
        EnumSet.noneOf(BalanceGroup::class.java).apply {
            value.split(",").filter { it.isNotEmpty() }.forEach { add(BalanceGroup.valueOf(it)) }
        }
}
