/*
 * Kodein module for the domain layer: one shared AceServiceImpl per container, with its repository
 * and user service resolved by type.
 */
package com.orange.omnis.universe.ace.domain

import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton

val aceDomainModule = Kodein.Module("aceDomain") {

    bind<AceService>() with singleton {
        AceServiceImpl(instance(), instance())
    }
    bind<AceDomainLibrariesHandler>() with singleton { AceDomainLibrariesHandler() }

}
