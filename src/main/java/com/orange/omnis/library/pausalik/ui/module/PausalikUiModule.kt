/*
 * Registers the pausalik UI view models and deep link handler in a Kodein module that imports the
 * domain module, so each instance() argument below is resolved by type from domain bindings or
 * others in the same container. The binding scope decides whether callers share state: singleton
 * bindings are built once and reused, provider bindings are rebuilt on every retrieval.
 */
package com.orange.omnis.library.pausalik.ui.module

import com.orange.omnis.library.pausalik.domain.module.pausalikDomainModule
import com.orange.omnis.library.pausalik.ui.activity.PausalikOverallViewModel
import com.orange.omnis.library.pausalik.ui.activity.edit.PausalikEditActivityViewModel
import com.orange.omnis.library.pausalik.ui.activity.isic.PausalikIsicEuro26ViewModel
import com.orange.omnis.library.pausalik.ui.activity.isic.scanner.PausalikIsicInputActivityViewModel
import com.orange.omnis.library.pausalik.ui.deeplink.PausalikDeepLinkHandler

import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.provider
import org.kodein.di.generic.singleton

/**
 * Defines the pausalik-ui module
 */
val pausalikUiModule = Kodein.Module("pausalikUiModule") {

    import(pausalikDomainModule)

    // Singleton scope means every screen that retrieves this view model gets the same object, so
    // its state outlives any single screen.
    bind<PausalikOverallViewModel>() with singleton {
        PausalikOverallViewModel(
            instance(),
            instance(),
            instance(),
            instance()
        )
    }

    // Provider scope gives each retrieval a fresh view model, so no input state carries over
    // between screens.
    bind<PausalikIsicInputActivityViewModel>() with provider {
        PausalikIsicInputActivityViewModel(
            instance(),
            instance(),
            instance(),
            instance()
        )
    }

    bind<PausalikIsicEuro26ViewModel>() with singleton {
        PausalikIsicEuro26ViewModel(
            instance(),
            instance(),
            instance(),
            instance()
        )
    }

    bind<PausalikEditActivityViewModel>() with provider {
        PausalikEditActivityViewModel(
            instance(),
            instance(),
            instance(),
            instance()
        )
    }

    // One shared handler, whose single dependency is resolved by type.
    bind<PausalikDeepLinkHandler>() with singleton {
        PausalikDeepLinkHandler(
            instance()
        )
    }
}
