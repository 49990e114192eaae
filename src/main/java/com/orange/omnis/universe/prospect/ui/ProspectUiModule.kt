/*
 * Registers the dependency bindings for the prospect dashboard: one shared ProspectUniverse built
 * from the authentication and user services, and a view model created on each request, both
 * reading values from the resolved OmnisConfiguration.
 */
package com.orange.omnis.universe.prospect.ui

import com.orange.omnis.annotation.InternalApi
import com.orange.omnis.config.OmnisConfiguration
import org.kodein.di.Kodein
import org.kodein.di.android.x.bindViewModel
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.provider
import org.kodein.di.generic.singleton

@OptIn(InternalApi::class)
internal val prospectUiModule = Kodein.Module("prospectUiModule") {
    // Singleton, so prospectSheetOrder is read from the configuration once, when the universe is
    // first created.
    bind<ProspectUniverse>() with singleton {
        val omnisConfiguration: OmnisConfiguration by kodein.instance()
        ProspectUniverse(
            authenticationService = instance(),
            userService = instance(),
            prospectSheetOrder = omnisConfiguration.dashboardConfiguration.prospectSheetOrder
        )
    }

    // A provider gives each ViewModel request a fresh ProspectViewModel.
    bindViewModel<ProspectViewModel>() with provider {
        val omnisConfiguration: OmnisConfiguration by kodein.instance()
        ProspectViewModel(omnisConfiguration)
    }
}
