/*
 * Declares a Kodein module that wires the care widget UI. The widget manager and the libraries
 * handler are singletons, while the configuration view model is bound under its class-name tag
 * with a provider, so each lookup builds a new one.
 */
package com.orange.omnis.universe.care.widget.ui

import com.orange.omnis.ui.coreUiModule
import com.orange.omnis.universe.care.widget.ui.configuration.CareWidgetConfigurationViewModel
import com.orange.omnis.universe.care.widget.ui.contract.CareWidgetManager
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.provider
import org.kodein.di.generic.singleton

internal val careWidgetUiModule = Kodein.Module("careWidgetUiModule") {
    // importOnce skips the core UI bindings if another module has already imported them.
    importOnce(coreUiModule)
    bind<CareWidgetManager>() with singleton {
        // The manager is created lazily on first request, and its context and user service are
        // resolved from the container.
        CareWidgetManagerImpl(
            context = instance(),
            userService = instance()
        )
    }

    // View models are bound under their class name as tag
    bind<CareWidgetConfigurationViewModel>(tag = CareWidgetConfigurationViewModel::class.java.name) with provider {
        CareWidgetConfigurationViewModel(
            userService = instance(),
            careService = instance(),
            careWidgetService = instance()
        )
    }

    bind<CareWidgetUiLibrariesHandler>() with singleton {
        CareWidgetUiLibrariesHandler()
    }
}
