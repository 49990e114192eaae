/*
 * Registers the domain singletons: the versioning service, built from the repository and
 * preferences it resolves, and the preferences wrapper over the SharedPreferences resolved from
 * the container.
 */
package com.orange.omnis.library.versioning.domain

import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton

val versioningDomainModule = Kodein.Module {

    bind<VersioningService>() with singleton {
        VersioningServiceImpl(
            versioningRepository = instance(),
            versioningPreferences = instance()
        )
    }

    bind<VersioningPreferences>() with singleton {
        VersioningPreferences(
            preferences = instance()
        )
    }
}
