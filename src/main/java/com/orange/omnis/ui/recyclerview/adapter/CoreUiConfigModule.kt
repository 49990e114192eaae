/*
 * Registers a Kodein module that provides one shared CoreUiConfigLibrariesHandler, created on
 * first request and reused for every later lookup.
 */
package com.orange.omnis.ui.recyclerview.adapter

import com.orange.omnis.ui.config.CoreUiConfigLibrariesHandler
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.singleton

/**
 * Core UI module gathering all dependencies.
 */
val coreUiConfigModule = Kodein.Module("coreUiConfigModule") {
    bind<CoreUiConfigLibrariesHandler>() with singleton { CoreUiConfigLibrariesHandler() }
}
