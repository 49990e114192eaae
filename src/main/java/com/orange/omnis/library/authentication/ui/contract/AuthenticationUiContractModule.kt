package com.orange.omnis.library.authentication.ui.contract

import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.provider
import org.kodein.di.generic.singleton

/**
 * Kodein DI module for the [AuthenticationUiPreferences] and the [AuthenticationViewModel].
 */
internal val authenticationUiContractModule = Kodein.Module("authenticationUiContractModule") {

    // presentation layer

    bind<AuthenticationUiPreferences>() with singleton {
        // One preferences instance is shared across the container. The view model binding below is
        // a provider, so each lookup builds a new view model.
        AuthenticationUiPreferences(instance())
    }

    // view models are tagged with their class name
    bind<AuthenticationViewModel>(tag = AuthenticationViewModel::class.java.name) with provider { AuthenticationViewModel(instance(), instance()) }
}
