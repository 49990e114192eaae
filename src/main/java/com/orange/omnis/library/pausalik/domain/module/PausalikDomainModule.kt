/*
 * Kodein module that pulls in the data module's bindings and adds three singletons, so each
 * container shares one preferences store, one repository and one options service, with constructor
 * arguments resolved by type.
 */
package com.orange.omnis.library.pausalik.domain.module

import com.orange.omnis.library.pausalik.data.module.pausalikDataModule
import com.orange.omnis.library.pausalik.domain.repository.PausalikPreferences
import com.orange.omnis.library.pausalik.domain.repository.PausalikRepository
import com.orange.omnis.library.pausalik.domain.service.OskOptionsService
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.instanceOrNull
import org.kodein.di.generic.singleton

val pausalikDomainModule = Kodein.Module(name = "pausalikDomainModule") {
    import(pausalikDataModule)
    bind<PausalikPreferences>() with singleton {
        // create needs a Context binding in the container.
        PausalikPreferences.create(instance())
    }
    // Resolves PausalikApi, UserService and CareService, in constructor order.
    bind<PausalikRepository>() with singleton { PausalikRepository(instance(), instance(), instance()) }
    bind<OskOptionsService>() with singleton {
        // The fifth argument uses instanceOrNull, so a missing binding passes null instead of
        // failing resolution.
        OskOptionsService(
            instance(),
        instance(),
            instance(),
            instance(),
            instanceOrNull(),
        )
    }
}
