/*
 * Registers one shared CoreConfigLibrariesHandler instance in a Kodein dependency module.
 */
package com.orange.omnis.config

import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.singleton

internal val coreConfigModule = Kodein.Module("coreConfigModule") {
    bind<CoreConfigLibrariesHandler>() with singleton { CoreConfigLibrariesHandler() }
}
