/*
 * Registers the prima starter pack domain bindings with Kodein, importing the data module first so
 * the API and other dependencies these singletons ask for can be resolved from the same container.
 */
package com.orange.omnis.primastarterpack.domain.module

import com.orange.omnis.primastarterpack.data.module.primaStarterPackDataModule
import com.orange.omnis.primastarterpack.domain.datastore.PrimaStarterPackDataStoreManager
import com.orange.omnis.primastarterpack.domain.repository.PrimaStarterPackRepository
import com.orange.omnis.primastarterpack.domain.service.OskOptionsService
import com.orange.omnis.primastarterpack.domain.service.OskOptionsServiceImpl

import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.instanceOrNull
import org.kodein.di.generic.singleton

val primaStarterPackDomainModule = Kodein.Module(name = "primaStarterPackDomainModule") {
    import(primaStarterPackDataModule)
    bind<PrimaStarterPackRepository>() with singleton {
        // Both arguments are resolved by type, so the data module or another imported module must
        // bind the API and a UserService.
        PrimaStarterPackRepository(instance(), instance())
    }
    bind<PrimaStarterPackDataStoreManager>() with singleton {
        PrimaStarterPackDataStoreManager(instance())
    }
    bind<OskOptionsService>() with singleton {
        // The first four dependencies must be bound, while the last two become null when no
        // binding exists, so the service has to work without them.
        OskOptionsServiceImpl(
            instance(),
            instance(),
            instance(),
            instance(),
            instanceOrNull(),
            instanceOrNull()
        )
    }
}
