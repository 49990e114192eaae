package com.orange.omnis.data

import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.singleton

/**
 * Dependency injection bindings of the data package.
 */
internal val coreDataModule: Kodein.Module = Kodein.Module(
    name = "coreDataModule"
) {
    // One shared handler, created lazily on first retrieval.
    bind<CoreDataLibrariesHandler>() with singleton { CoreDataLibrariesHandler() }
}
