/*
 * Kodein module for the care data layer: it imports the eden, care database and care invoices
 * modules once, then binds CareRepository and CareDataLibrariesHandler as singletons, each built
 * on first request.
 */
package com.orange.omnis.universe.care.data

import com.orange.omnis.config.OmnisConfiguration
import com.orange.omnis.eden.edenModule
import com.orange.omnis.universe.care.data.invoices.careInvoicesDataModule
import com.orange.omnis.universe.care.database.careDatabaseModule
import com.orange.omnis.universe.care.domain.CareRepository
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton

val careDataModule = Kodein.Module(
  name = "careDataModule",
  allowSilentOverride = false,
  init = {
    importOnce(edenModule)
    importOnce(careDatabaseModule)
    importOnce(careInvoicesDataModule)

    bind<CareRepository>() with singleton {
      // Care and eden settings come from the injected OmnisConfiguration, and the other
      // constructor arguments are resolved from the container by type.
      val omnisConfiguration: OmnisConfiguration by kodein.instance()
      CareRepositoryImpl(
        careApi = instance(),
        consumptionPlanDao = instance(),
        careDataMerger = instance(),
        userService = instance(),
        careConfiguration = omnisConfiguration.careConfiguration,
        edenConfiguration = omnisConfiguration.edenConfiguration
      )
    }

    bind<CareDataLibrariesHandler>() with singleton {
      CareDataLibrariesHandler()
    }
  }
)
