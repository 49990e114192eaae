/*
 * Declares a Kodein module that shares one DashboardUniversesMonitor over every bound
 * DashboardUniverse and builds a new DashboardUniversesViewModel on each lookup.
 */
package com.orange.omnis.universe

import org.kodein.di.Kodein
import org.kodein.di.generic.allInstances
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.provider
import org.kodein.di.generic.singleton

val coreUniverseUiModule = Kodein.Module(name = "coreUniverseUiModule") {
    bind<DashboardUniversesMonitor>() with singleton {
        DashboardUniversesMonitor(allInstances<DashboardUniverse>())
    }
    // The view model is bound with its class name as tag.
    bind<DashboardUniversesViewModel>(tag = DashboardUniversesViewModel::class.java.name) with provider {
        // instance() resolves the first constructor argument by its parameter type from the same
        // container.
        DashboardUniversesViewModel(instance(), allInstances<DashboardUniverse>())
    }
}
