/*
 * Maps call-duration DomainUnit values to seconds, minutes or hours, each with its length in
 * seconds; fromDomainUnit returns the first entry whose list contains the unit, or null.
 */
package com.orange.omnis.universe.care.domain

import com.orange.omnis.domain.DomainUnit

enum class CallUnit(
    val secondsCount: Double,
    internal val domainUnits: List<DomainUnit>,
) {

    SECOND(1.0, listOf(DomainUnit.SEC(), DomainUnit.CEK())),
    MINUTE(60.0, listOf(DomainUnit.MIN(), DomainUnit.MIN_AR(), DomainUnit.МИН())),
    HOUR(3600.0, listOf(DomainUnit.HOUR())),

    ;

    companion object {
        fun fromDomainUnit(domainUnit: DomainUnit): CallUnit? {
            return values().find { domainUnit in it.domainUnits }
        }
    }
}
