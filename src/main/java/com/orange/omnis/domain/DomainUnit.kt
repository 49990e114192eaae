package com.orange.omnis.domain

import kotlin.reflect.full.createInstance

// Instances of all DomainUnit subclasses except OTHER.
internal val knownUnits: List<DomainUnit> =
    DomainUnit::class.sealedSubclasses.filter { it.qualifiedName != DomainUnit.OTHER::class.qualifiedName }.map { it.createInstance() }
