/*
 * Registers the authentication domain's Kodein bindings, each as a singleton, so every lookup
 * within one container shares one preferences object, service, libraries handler and login task
 * processor.
 */
package com.orange.omnis.library.authentication.domain

import com.orange.omnis.library.authentication.domain.logintasks.LoginTaskProcessor

import org.kodein.di.Kodein
import org.kodein.di.generic.allInstances
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton

/**
 * Kodein module for the authentication domain library
 */
internal val authenticationDomainModule: Kodein.Builder.() -> Unit = {

    bind<AuthenticationPreferences>() with singleton {
        AuthenticationPreferences(instance())
    }

    bind<AuthenticationService>() with singleton {
        // Four dependencies are resolved singly by type; allInstances() passes every binding of
        // the last parameter's type as a list.
        AuthenticationServiceImpl(
            instance(),
            instance(),
            instance(),
            instance(),
            allInstances()
        )
    }

    bind<AuthenticationDomainLibrariesHandler>() with singleton {
        AuthenticationDomainLibrariesHandler()
    }

    // Task runners/processors for login

    bind<LoginTaskProcessor>() with singleton { LoginTaskProcessor(instance()) }

}
