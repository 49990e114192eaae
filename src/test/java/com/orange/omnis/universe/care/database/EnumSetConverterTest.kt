/*
 * Round-trips BalanceGroup EnumSets through EnumSetConverter's string form, which holds a
 * balance's groups in one database column.
 */
package com.orange.omnis.universe.care.database

import com.orange.omnis.universe.care.domain.BalanceGroup
import java.util.EnumSet
import org.junit.Assert.assertEquals
import org.junit.Test

/** A balance's groups stored as one column and read back, the empty set included. */
class EnumSetConverterTest {

    private val converter = EnumSetConverter()

    @Test
    fun groupsComeBackAsStored() {
        val groups = EnumSet.of(BalanceGroup.FAVORITE, BalanceGroup.MAIN)
        // Given FAVORITE then MAIN, the string lists MAIN first, because an EnumSet iterates in
        // enum declaration order, not insertion order. The empty string reads back as an empty
        // set.
        assertEquals("MAIN,FAVORITE", converter.fromBalanceGroupsToString(groups))
        assertEquals(groups, converter.fromStringToBalanceGroups(converter.fromBalanceGroupsToString(groups)))
        assertEquals(EnumSet.noneOf(BalanceGroup::class.java), converter.fromStringToBalanceGroups(""))
    }
}
