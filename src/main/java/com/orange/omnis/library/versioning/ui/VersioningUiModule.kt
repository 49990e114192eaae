/*
 * Registers Kodein singletons for the versioning navigation contract and the startup task, each
 * built once from an instance resolved from the same dependency graph.
 */
package com.orange.omnis.library.versioning.ui

import com.orange.omnis.library.versioning.ui.contract.VersioningUiContract
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton

/**
 * Versioning module for Kodein dependency injection.
 */
val versioningUiModule = Kodein.Module {

    bind<VersioningUiContract>() with singleton {
        VersioningNavigationController(instance())
    }

    bind<VersioningStartupTask>() with singleton {
        VersioningStartupTask(instance(), 100)
    }
}
