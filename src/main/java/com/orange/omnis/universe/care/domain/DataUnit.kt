/*
 * Gives each data-size unit its byte multiple in powers of 1024 and the DomainUnit values that
 * stand for it, so that a DomainUnit can be mapped back to a size.
 */
package com.orange.omnis.universe.care.domain

import com.orange.omnis.domain.DomainUnit
import kotlin.math.pow

enum class DataUnit(val bytesCount: Double, internal val domainUnits: List<DomainUnit>) {
    B(1.toDouble(), listOf(DomainUnit.B(), DomainUnit.O())),
    KB(1024.toDouble(), listOf(DomainUnit.KB(), DomainUnit.KO())),
    MB(1024.toDouble().pow(2), listOf(DomainUnit.MB(), DomainUnit.MO())),
    GB(1024.toDouble().pow(3), listOf(DomainUnit.GB(), DomainUnit.GO())),
    TB(1024.toDouble().pow(4), listOf(DomainUnit.TB(), DomainUnit.TO())),
    ;

    companion object {
        /**
         * Searches the entries in declaration order and returns the first one whose list contains
         * the unit, or null when none does.
         */
        fun fromDomainUnit(domainUnit: DomainUnit): DataUnit? =
            values().find { it.domainUnits.contains(domainUnit) }
    }
}
