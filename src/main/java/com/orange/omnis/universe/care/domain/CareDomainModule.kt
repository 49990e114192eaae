/*
 * Registers the Care domain bindings in a Kodein module; each binding is a singleton built on
 * first request.
 */
package com.orange.omnis.universe.care.domain

import com.orange.omnis.domain.user.UserService
import com.orange.omnis.ecare.repository.EcareRepositoryProvider
import com.orange.omnis.library.analytics.AnalyticsLogger
import com.orange.omnis.library.authentication.domain.AuthenticationService
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.instanceOrNull
import org.kodein.di.generic.singleton

/**
 * Module that exposes the Care domain services.
 */
val careDomainModule = Kodein.Module(name = "Use Cases") {

    // CareRepository, UserService and AuthenticationService must be bound elsewhere, while the
    // analytics logger and ecare repository provider are optional and arrive as null when unbound.
    bind<CareService>() with singleton {
        CareServiceImpl(
            instance<CareRepository>(),
            instance<UserService>(),
            instance<AuthenticationService>(),
            instanceOrNull<AnalyticsLogger>(),
            instanceOrNull<EcareRepositoryProvider>(),
        )
    }
    bind<CareDomainLibrariesHandler>() with singleton { CareDomainLibrariesHandler() }
    bind<CarePreferences>() with singleton { CarePreferences(instance()) }
}
